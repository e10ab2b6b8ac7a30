package app.pnr3;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's Retrofit callback of the availability calendar (id 0): hands the reply body to the handler; a failure is dropped. */
public final class JsonReplyCallback implements Callback<JsonObject> {
    private final ResponseHandler handler;

    public JsonReplyCallback(ResponseHandler handler, int id) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        handler.handleResponse(response.body());
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }
}
