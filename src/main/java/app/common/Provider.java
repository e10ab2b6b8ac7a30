/*
 * Declares one accessor that returns the AdConfig a provider supplies.
 */
package app.common;

public interface Provider {

    AdConfig getSource();
}
