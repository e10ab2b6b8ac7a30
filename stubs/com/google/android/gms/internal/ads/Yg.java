// Stand-in for an internal type of Google Mobile Ads (an ad SDK, not rebuilt): the provider of the context.
package com.google.android.gms.internal.ads;

public interface Yg extends XK {
}
