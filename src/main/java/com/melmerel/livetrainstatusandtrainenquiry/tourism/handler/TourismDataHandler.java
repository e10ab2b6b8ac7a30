package com.melmerel.livetrainstatusandtrainenquiry.tourism.handler;

import factory.ServiceFactory;

import com.google.android.gms.internal.ads.LK;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.api.TourismRetrofit;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.api.TouristApi;

import rest.RestClient;

import lazy.LazyDelegate;
import lazy.LazyValue;

public final class TourismDataHandler {
    public static final TourismDataHandler INSTANCE = new TourismDataHandler();
    /**
     * Built when the class is first loaded. Any exception from getInstance, checked ones included,
     * surfaces as an ExceptionInInitializerError.
     */
    private static final RestClient retrofit = TourismRetrofit.INSTANCE.getInstance();

    private static final LazyDelegate tourismApi$delegate =
            LK.u(new ServiceFactory(0));

    private TourismDataHandler() {
    }

    /**
     * Creates a new service on every call, unlike getTourismApi, which reads the lazy delegate.
     */
    public static TouristApi getApi() {
        return tourismApi_delegate$lambda$0();
    }

    private static final TouristApi tourismApi_delegate$lambda$0() {
        return (TouristApi) retrofit.createService(TouristApi.class);
    }

    public final TouristApi getTourismApi() {
        Object value = ((LazyValue) tourismApi$delegate).getValue();
        return (TouristApi) value;
    }
}
