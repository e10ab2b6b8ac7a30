/*
 * Carries one stop of a train route, keeping times, distance, platform and halt as text.
 */
package com.sm.raillib.route.modelRDB

import androidx.annotation.Keep

@Keep
data class Schedule(
    val ArrivalTime: String,
    val Day: Int,
    val DepartureTime: String,
    val DistanceFromOrigin: String,
    val ExpectedPlatformNo: String,
    val HaltMinutes: String,
    val StationCode: String,
    val StationName: String,
    val StopNumber: Int
)
