/*
 * Booking and current status of one passenger, as listed in PnrDetails.passengers.
 */
package com.sm.raillib.pnr.model.trainmitra

import androidx.annotation.Keep

@Keep
data class Passenger(
    val bookingStatus: String,
    val currentStatus: String,
)
