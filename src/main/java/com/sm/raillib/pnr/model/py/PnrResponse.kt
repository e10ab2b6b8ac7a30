/*
 * Groups pnr, trainName, doj and chartStatus strings with a list of Passenger entries; @Keep stops
 * the shrinker from removing or renaming it.
 */
package com.sm.raillib.pnr.model.py

import androidx.annotation.Keep

@Keep
data class PnrResponse(
    val pnr: String,
    val trainName: String,
    val doj: String,
    val chartStatus: String,
    val passengers: List<Passenger>
)
