/*
 * Holds one route entry's scheduled and actual times and delays, with the same fields as
 * CurrentStation.
 */
package com.sm.raillib.runnstatus.model

data class TrainRoute(
    val ActualArrival: String,
    val ActualDeparture: String,
    val Day: String,
    val DelayInArrival: String,
    val DelayInDeparture: String,
    val ScheduleArrival: String,
    val ScheduleDeparture: String,
    val SerialNo: String,
    val StationCode: String,
    val StationName: String
)
