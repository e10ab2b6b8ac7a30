/*
 * Holds a pair of distance and time detail text strings.
 */
package com.sm.raillib.runnstatus.model.mmt

data class OtherDetails(
    val distanceDetail: String,
    val timeDetail: String
)
