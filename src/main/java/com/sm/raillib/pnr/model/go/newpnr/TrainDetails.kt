/*
 * Immutable record of one train's run: the train, its departure details, chart and cancellation
 * flags, and the starting date as a string and as an Int epoch.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class TrainDetails(
    val chartPrepared: Boolean,
    val departureDetails: DepartureDetails,
    val epoch: Int,
    val train: Train,
    val trainCancelledFlag: Boolean,
    val trainStartingDate: String,
    val trainStartingDateEpoch: Int
)
