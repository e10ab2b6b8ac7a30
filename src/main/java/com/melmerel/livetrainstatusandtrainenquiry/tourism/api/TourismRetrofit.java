package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import api.ApiClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TourismRetrofit {
    private static final String Base_Url = "https://guide-data.example/";

    public static final TourismRetrofit INSTANCE = new TourismRetrofit();

    private TourismRetrofit() {
    }

    public final String getBase_Url() {
        return Base_Url;
    }

    /**
     * Builds a new Retrofit on every call, around the shared client from ApiWorker. Checked
     * exceptions from that setup pass through unwrapped.
     */
    public final Retrofit getInstance() {
        try {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ApiClient.url(Base_Url));
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            builder.client(ApiWorker.INSTANCE.getClient());
            return builder.build();
        } catch (Throwable thrown) {
            // This throw only completes the return path, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exceptions of the client setup unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
