/*
 * Passenger entry that carries booking and current status twice, under two field spellings.
 */
package com.sm.raillib.pnr.model.go

/**
 * The prediction field is typed Any, and passenger_serial is the only numeric field.
 */
data class Passenger(
    val BookingStatusNew: String,
    val CurrentStatusNew: String,
    val booking_status: String,
    val current_status: String,
    val name: String,
    val passenger_serial: Int,
    val prediction: Any,
    val senior_citizen_text: String
)
