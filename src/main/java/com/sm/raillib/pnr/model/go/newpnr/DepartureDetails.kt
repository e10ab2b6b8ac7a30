/*
 * Keeps arrival time, departure time and duration as plain strings.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class DepartureDetails(
    val arrivalTime: String,
    val departureTime: String,
    val duration: String
)
