package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import com.google.android.gms.internal.ads.hN;

import java.util.List;

import rest.RestClient;

import converter.JsonConverterFactory;

public final class TourismRetrofit {
    private static final String Base_Url = "https://guide-data.example/";

    public static final TourismRetrofit INSTANCE = new TourismRetrofit();

    private TourismRetrofit() {
    }

    public final String getBase_Url() {
        return Base_Url;
    }

    /**
     * Builds a new RestClient on every call, around the shared client from ApiWorker. Checked
     * exceptions from that setup pass through unwrapped.
     */
    public final RestClient getInstance() {
        try {
            hN builder = new hN();
            builder.a(Base_Url);
            JsonConverterFactory converterFactory = JsonConverterFactory.create();
            ((List) builder.e).add(converterFactory);
            builder.c(ApiWorker.INSTANCE.getClient());
            return builder.b();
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
