package com.melmerel.livetrainstatusandtrainenquiry.tourism.handler;

import network.ApiRequest;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface MyListener {
    void callback(ApiRequest request, String pnrStatus);
}
