/*
 * Immutable record grouping a PNR's flags, status strings and nested date, fare and prediction
 * objects.
 */
package com.sm.raillib.pnr.model.go.newpnr

/**
 * Backticks let a property be named class, a Kotlin keyword.
 */
data class PnrDetails(
    val alertEligible: Boolean,
    val alertSet: Boolean,
    val bookingDate: BookingDate,
    val `class`: String,
    val destinationDoj: DestinationDoj,
    val fareDetails: FareDetails,
    val lastupdated: String,
    val pnr: String,
    val pnrCurrentStatus: String,
    val predictionDetails: PredictionDetails,
    val quota: String,
    val sourceDoj: SourceDoj,
    val text: String,
)
