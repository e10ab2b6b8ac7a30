package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TourismModel;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface TouristApi {
    /**
     * The path is relative to the base URL the Retrofit was built with.
     */
    @GET("touristjsonRailway.json")
    Object getTourismGuide(Continuation<? super Response<TourismModel>> continuation);
}
