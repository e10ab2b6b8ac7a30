/*
 * Immutable value holding a passenger's booking status, current status and Sr, all as strings.
 */
package com.sm.raillib.pnr.model

data class Passenger(
    val BookingStatus: String,
    val CurrentStatus: String,
    val Sr: String
)
