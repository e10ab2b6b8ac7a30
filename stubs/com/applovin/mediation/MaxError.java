// Stand-in for AppLovin MAX's MaxError (com.applovin, not served).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
