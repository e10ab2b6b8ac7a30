package com.sm.raillib.pnr.model.trainmitra

import androidx.annotation.Keep

/**
 * Every field is required and non-null, so construction needs all values supplied.
 */
@Keep
data class PnrDetails(
    val pnrNumber: String,
    val trainName: String,
    val boarding: String,
    val destination: String,
    val date: String,
    val quota: String,
    val fare: String,
    val chartStatus: String,
    val travelClass: String,
    val platform: String,
    val passengers: List<Passenger>,
)
