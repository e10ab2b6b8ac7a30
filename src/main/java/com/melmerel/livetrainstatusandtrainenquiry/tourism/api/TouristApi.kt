package com.melmerel.livetrainstatusandtrainenquiry.tourism.api

import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TourismModel
import retrofit2.Response
import retrofit2.http.GET

interface TouristApi {
    /**
     * The path is relative to the base URL the RestClient was built with.
     */
    @GET("touristjsonRailway.json")
    suspend fun getRecipeList(): Response<TourismModel>
}
