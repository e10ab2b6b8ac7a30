/*
 * Running status details that carry only the current station.
 */
package com.sm.raillib.runnstatus.model.mmt

data class TrainDetails(
    val currentStation: CurrentStationX
)
