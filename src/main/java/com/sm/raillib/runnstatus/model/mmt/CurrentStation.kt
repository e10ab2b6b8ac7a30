package com.sm.raillib.runnstatus.model.mmt

/**
 * Immutable record tying a station to its arrival, departure, day and meta details, halt minutes
 * and a string journey date.
 */
data class CurrentStation(
    val arrivalDetails: ArrivalDetailsX,
    val dayDetails: DayDetailsX,
    val departureDetails: DepartureDetailsX,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsXX,
    val station: StationX
)
