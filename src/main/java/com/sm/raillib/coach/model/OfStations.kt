/*
 * Pairs a station code with its name; CoachPositionModel keeps a list of these.
 */
package com.sm.raillib.coach.model

data class OfStations(
    val stationCode: String,
    val stationName: String
)
