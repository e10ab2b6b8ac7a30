// Stand-in for AppLovin MAX's MaxAd (com.applovin, not served).
package com.applovin.mediation;

public interface MaxAd {
}
