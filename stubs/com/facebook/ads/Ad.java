// Stand-in for Facebook Audience Network's Ad (com.facebook.ads, not served).
package com.facebook.ads;

public interface Ad {
}
