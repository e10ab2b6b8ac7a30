/*
 * Immutable PNR record that holds train, route, charting and fare details as text, along with its
 * passengers.
 */
package com.sm.raillib.pnr.model

/**
 * TotalFare is stored as a string rather than a number, and passengers keep the order they were
 * given in.
 */
data class PnrData(
    val pnr: String,
    val BoardingDate: String,
    val BoardingPoint: String,
    val ChartingStatus: String,
    val Class: String,
    val From: String,
    val ReservedUpto: String,
    val To: String,
    val TotalFare: String,
    val TrainName: String,
    val TrainNo: String,
    val passengers: List<Passenger>
)
