package com.sm.raillib.pnr.model.trainmitra

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null, so construction needs all values supplied.
 * The saved PNR history ("pnr_data", written as TRPnrData) is read back through the alternates.
 */
@Keep
data class PnrDetails(
    @SerializedName("pnrNumber", alternate = ["pnr"])
    val pnrNumber: String,
    val trainName: String,
    @SerializedName("boarding", alternate = ["fromStation"])
    val boarding: String,
    @SerializedName("destination", alternate = ["toStation"])
    val destination: String,
    @SerializedName("date", alternate = ["boardingDate"])
    val date: String,
    val quota: String,
    val fare: String,
    val chartStatus: String,
    val travelClass: String,
    val platform: String,
    val passengers: List<Passenger>,
)
