/*
 * Holds one station's scheduled and actual times and their delays; every field, even Day and
 * SerialNo, is a String.
 */
package com.sm.raillib.runnstatus.model

data class CurrentStation(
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
