/*
 * Holds chart and cancel flags, departure details and train; PnrModel reads ChartPrepared.
 */
package com.sm.raillib.pnr.model.n

data class TrainDetails(
    val ChartPrepared: Boolean,
    val DepartureDetails: DepartureDetails,
    val Train: Train,
    val TrainCancelledFlag: Boolean
    )
