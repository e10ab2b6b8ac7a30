package com.sm.raillib.pnr.model.tm

// Passenger details model
data class PassengerData(
    val passengerNumber: Int,
    val bookingStatus: String?,
    val currentStatus: String?
)
