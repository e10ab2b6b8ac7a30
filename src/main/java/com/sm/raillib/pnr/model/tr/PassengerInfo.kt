/*
 * Holds one passenger's number, booking status and current status, all required.
 */
package com.sm.raillib.pnr.model.tr

import androidx.annotation.Keep

@Keep
data class PassengerInfo(
    val passengerNumber: String,
    val bookingStatus: String,
    val currentStatus: String,
)
