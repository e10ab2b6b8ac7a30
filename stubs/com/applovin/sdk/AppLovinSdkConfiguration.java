// Stand-in for AppLovin's AppLovinSdkConfiguration (com.applovin, not served).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
