// Stand-in for an ad SDK's config type (not rebuilt), the one that app.common.Provider supplies.
package app.common;

public interface AdConfig {
}
