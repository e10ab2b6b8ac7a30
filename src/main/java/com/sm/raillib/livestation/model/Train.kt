/*
 * Holds one train's name, number, platform, delay, and scheduled and expected times, all as
 * strings.
 */
package com.sm.raillib.livestation.model

data class Train(
    val Delay: String,
    val ExpectedArrival: String,
    val ExpectedDeparture: String,
    val Name: String,
    val Number: String,
    val Platform: String,
    val ScheduleArrival: String,
    val ScheduleDeparture: String
)
