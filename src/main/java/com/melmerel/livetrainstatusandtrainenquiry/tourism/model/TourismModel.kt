package com.melmerel.livetrainstatusandtrainenquiry.tourism.model

/** The tourism guide: cities and their places, as the guide JSON holds them. */
data class TourismModel(val cities: List<City>)

data class City(val name: String, val image_url: String, val tourist_places: List<TouristPlace>)

/** details is an HTML page. */
data class TouristPlace(val name: String, val image_url: String, val description: String, val details: String)

/** One way of reaching a place. */
data class HowToReach(val name: String, val description: String, val icon: String)
