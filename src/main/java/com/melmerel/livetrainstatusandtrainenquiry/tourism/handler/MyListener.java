/*
 * Declares one callback taking a JSON request and a status string.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.handler;

import com.google.gson.JsonObject;

public interface MyListener {
    void callback(JsonObject request, String pnrStatus);
}
