package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import net.selrelio.ApiBuilder;
import net.selrelio.ApiRetrofit;

import com.google.android.gms.internal.ads.CO;

import logging.ConverterFactory;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

/**
 * Holds one shared HTTP client for the tourism API. The private constructor leaves INSTANCE as the
 * only instance.
 */
public final class ApiWorker {
    private static ApiRetrofit mClient;

    public static final ApiWorker INSTANCE = new ApiWorker();

    /**
     * Builds the client on the first call only, with a 15 s connect timeout and a 20 s read
     * timeout. Later calls return the same cached object.
     */
    public final ApiRetrofit getClient() throws NoSuchAlgorithmException, KeyManagementException {
        if (ApiWorker.mClient == null) {
            ConverterFactory interceptor = new ConverterFactory();
            interceptor.level = 4;

            ApiBuilder newBuilder = new ApiBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            newBuilder.connectTimeout(15L, unit);
            newBuilder.readTimeout(20L, unit);
            newBuilder.interceptors.add(interceptor);

            ApiWorker.mClient = new ApiRetrofit(newBuilder);
        }
        ApiRetrofit mClient = ApiWorker.mClient;
        CO.k(mClient);
        return mClient;
    }

    private ApiWorker() {}
}
