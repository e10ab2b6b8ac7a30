package app.pnr3;

import com.google.gson.JsonObject;

/** Receives the body of an availability-calendar reply. */
public interface ResponseHandler {
    void handleResponse(JsonObject response);
}
