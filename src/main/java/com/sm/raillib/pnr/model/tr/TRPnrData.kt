/*
 * Holds a PNR lookup result with every field optional, so partial data still builds; passengers
 * defaults to empty.
 */
package com.sm.raillib.pnr.model.tr

import androidx.annotation.Keep

/**
 * Its pnr, fromStation, toStation and boardingDate names match the alternate keys that PnrDetails
 * accepts.
 */
@Keep
data class TRPnrData(
    val pnr: String? = null,
    val trainNumber: String? = null,
    val trainName: String? = null,
    val boardingDate: String? = null,
    val travelClass: String? = null,
    val fromStation: String? = null,
    val toStation: String? = null,
    val reservedUpto: String? = null,
    val boardingPoint: String? = null,
    val bookingFare: String? = null,
    val chartStatus: String? = null,
    val passengers: List<PassengerInfo> = emptyList(),
)
