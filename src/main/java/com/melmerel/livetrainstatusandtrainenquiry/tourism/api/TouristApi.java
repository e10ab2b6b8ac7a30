package com.melmerel.livetrainstatusandtrainenquiry.tourism.api;

import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TourismModel;

import rest.RestResponse;

import endpoint.GetRequest;

import coroutine.SuspendCallback;

public interface TouristApi {
    /**
     * The path is relative to the base URL the RestClient was built with.
     */
    @GetRequest("touristjsonRailway.json")
    Object getRecipeList(SuspendCallback<? super RestResponse<TourismModel>> continuation);
}
