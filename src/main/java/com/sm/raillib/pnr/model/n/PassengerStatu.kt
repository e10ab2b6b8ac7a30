/*
 * Immutable per-passenger record that keeps booking-time and current berth, coach and status
 * strings side by side with the passenger number and PNR; being a data class, two records are
 * equal only when every field matches.
 */
package com.sm.raillib.pnr.model.n

data class PassengerStatu(
    val Berth: Int,
    val BookingBerthNo: String,
    val BookingStatus: String,
    val BookingStatusNew: String,
    val CurrentBerthNo: String,
    val CurrentCoachId: String,
    val CurrentStatus: String,
    val CurrentStatusNew: String,
    val Number: Int,
    val Pnr: String
)
