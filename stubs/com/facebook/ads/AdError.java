// Stand-in for Facebook Audience Network's AdError (com.facebook.ads, not served).
package com.facebook.ads;

public final class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
