/*
 * Describes one passenger, keeping the booking coach, berth and status fields beside the current
 * ones so that the two sets can be compared.
 */
package com.sm.raillib.pnr.model.go.newpnr

/**
 * The confirmationProbability field is typed Any, so its form is not checked here.
 */
data class PassengerStatu(
    val berth: Int,
    val bookingBerthNo: String,
    val bookingCoachId: String,
    val bookingStatus: String,
    val bookingStatusNew: String,
    val coach: String,
    val confirmationProbability: Any,
    val currentBerthNo: String,
    val currentCoachId: String,
    val currentStatus: String,
    val currentStatusNew: String,
    val number: Int,
    val passengerName: String,
    val pnr: String
)
