package com.sm.raillib.pnr.model.tm

// Main PNR Model
data class PnrTMData(
    val pnrNumber: String,
    val trainNumber: String?,
    val trainName: String?,
    val boardingDate: String?,
    val fromStation: String?,
    val toStation: String?,
    val classCode: String?,
    val chartStatus: String?,
    val passengers: List<PassengerData>
)
