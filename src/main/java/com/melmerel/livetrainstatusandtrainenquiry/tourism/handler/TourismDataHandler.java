/*
 * Holds a Retrofit that TourismRetrofit builds once, when the class is initialized, and hands out
 * TouristApi services from it. getApi makes a new proxy on each call. getTourismApi returns the
 * value of a Lazy obtained from LK.u with a ServiceFactory(0).
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.handler;

import service.ServiceFactory;

import com.google.android.gms.internal.ads.LK;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.api.TourismRetrofit;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.api.TouristApi;

import kotlin.Lazy;

import retrofit2.Retrofit;

public final class TourismDataHandler {
    public static final TourismDataHandler INSTANCE = new TourismDataHandler();
    /**
     * Built in the static initializer, so an exception from TourismRetrofit surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    private static final Retrofit retrofit = TourismRetrofit.INSTANCE.getInstance();

    private static final Lazy tourismApi =
            LK.u(new ServiceFactory(0));

    private TourismDataHandler() {
    }

    public static TouristApi getApi() {
        return createTourismApi();
    }

    private static final TouristApi createTourismApi() {
        return (TouristApi) retrofit.create(TouristApi.class);
    }

    public final TouristApi getTourismApi() {
        return (TouristApi) tourismApi.getValue();
    }
}
