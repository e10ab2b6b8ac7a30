/*
 * Gathers one whole record into an immutable data class, nesting separate objects for passenger,
 * station, train and city details.
 */
package com.sm.raillib.pnr.model.go.newpnr

/**
 * Fields typed Any have no fixed shape here, so callers must check their runtime type before using
 * them.
 */
data class PNRGOModel(
    val alternateAvailability: Any,
    val bookingId: Any,
    val cityDetails: CityDetails,
    val cta: Cta,
    val disclaimer: String,
    val error: Any,
    val goConfirmedData: Any,
    val isBookedOnMMT: Boolean,
    val lastUpdated: String,
    val passengerDetails: PassengerDetails,
    val pnrDetails: PnrDetails,
    val reqUrl: String,
    val source: String,
    val stationDetails: StationDetails,
    val success: Boolean,
    val trainDetails: TrainDetails,
    val trainStatusInfoData: List<TrainStatusInfoData>,
    val urlPnr: String
)
