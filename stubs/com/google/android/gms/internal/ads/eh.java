// Stand-in for an internal type of Google Mobile Ads (an ad SDK, not rebuilt): the provider of the AppConfig.
package com.google.android.gms.internal.ads;

public interface eh extends XK {
}
