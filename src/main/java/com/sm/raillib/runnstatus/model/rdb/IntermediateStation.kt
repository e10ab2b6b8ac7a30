/*
 * Describes one intermediate stop by code, name, scheduled time and origin distance, all strings.
 */
package com.sm.raillib.runnstatus.model.rdb

data class IntermediateStation(
    val distanceFromOrigin: String,
    val scheduledTime: String,
    val stationCode: String,
    val stationName: String
)
