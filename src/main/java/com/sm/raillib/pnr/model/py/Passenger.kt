/*
 * Holds a passenger number with its booking and current status; @Keep stops the shrinker from
 * removing or renaming it.
 */
package com.sm.raillib.pnr.model.py

import androidx.annotation.Keep

@Keep
data class Passenger(
    val passengerNo: Int,
    val bookingStatus: String,
    val currentStatus: String
)
