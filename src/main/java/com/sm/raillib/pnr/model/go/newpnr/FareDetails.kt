/*
 * Holds booking fare and ticket fare as strings, not numbers.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class FareDetails(
    val bookingFare: String,
    val ticketFare: String
)
