/*
 * Holds one stop's details; timing, distance, halt and route values are typed Any, so callers must
 * check or cast them before use.
 */
package com.sm.raillib.avalcal.modelGo

data class Station(
    val arrivalTime: Any,
    val dayCount: Any,
    val departureTime: Any,
    val distance: Any,
    val haltTime: Any,
    val routeNumber: Any,
    val stationCode: String,
    val stationName: String,
    val stnSerialNumber: String
)
