/*
 * Builds one OkHttpClient on the first call to getClient and keeps it in a static field for later
 * calls, with 15-second connect and 20-second read timeouts and a logging interceptor at BODY
 * level, so request and response headers and bodies are logged.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import okhttp3.OkHttpClient;

import com.google.android.gms.internal.ads.CO;

import okhttp3.logging.HttpLoggingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

public final class ApiWorker {
    private static OkHttpClient mClient;

    public static final ApiWorker INSTANCE = new ApiWorker();

    public final OkHttpClient getClient() throws NoSuchAlgorithmException, KeyManagementException {
        // The builder only runs while the static field is null; every later call returns the
        // stored client.
        if (ApiWorker.mClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            newBuilder.connectTimeout(15L, unit);
            newBuilder.readTimeout(20L, unit);
            newBuilder.addInterceptor(interceptor);

            ApiWorker.mClient = newBuilder.build();
        }
        // This local has the same name as the static field and shadows it for the rest of the
        // method.
        OkHttpClient mClient = ApiWorker.mClient;
        CO.k(mClient);
        return mClient;
    }

    private ApiWorker() {}
}
