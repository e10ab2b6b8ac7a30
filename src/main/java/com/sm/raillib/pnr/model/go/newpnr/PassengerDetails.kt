/*
 * Sums up the passengers with a flag, a count and a status list, and nothing here keeps the count
 * equal to the list size.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class PassengerDetails(
    val allConfirmedPassengers: Boolean,
    val count: Int,
    val passengerStatus: List<PassengerStatu>
)
