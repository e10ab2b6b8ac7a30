// Stand-in for an internal type of Google Mobile Ads (an ad SDK, not rebuilt): holds a config value.
package settings;

public final class AppConfig {
    public String value;
}
