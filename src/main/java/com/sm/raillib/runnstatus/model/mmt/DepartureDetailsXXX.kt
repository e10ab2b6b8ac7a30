/*
 * Immutable departure record with actual and scheduled date and time strings, plus a departed flag
 * and an integer departure delay.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DepartureDetailsXXX(
    val actualDepartureDate: String,
    val actualDepartureTime: String,
    val departed: Boolean,
    val departureDelay: Int,
    val scheduledDepartureDate: String,
    val scheduledDepartureTime: String
)
