/*
 * Six constants naming ad sources, distinguished only by their names and declaration order.
 */
package ads.admob;

public enum AdNetwork {
    ADS_ADMOB,
    ADS_FACEBOOK,
    ADS_APPLOVIN,
    ADS_VUNGLE,
    FULL_ADS_ADMOB,
    ADS_OTHER
}
