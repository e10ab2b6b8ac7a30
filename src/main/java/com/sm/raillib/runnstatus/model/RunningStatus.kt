/*
 * Groups a train's current station, response code and message, start date and per-station route
 * list.
 */
package com.sm.raillib.runnstatus.model

data class RunningStatus(
    val CurrentStation: CurrentStation,
    val Message: String,
    val ResponseCode: String,
    val StartDate: String,
    val TrainNumber: String,
    val TrainRoute: List<TrainRoute>
)
