/*
 * One station's arrival: actual and scheduled time strings, delay as a number.
 */
package com.sm.raillib.runnstatus.model.mmt

data class ArrivalDetailsXXX(
    val actualArrivalTime: String,
    val arrivalDelay: Int,
    val scheduledArrivalTime: String
)
