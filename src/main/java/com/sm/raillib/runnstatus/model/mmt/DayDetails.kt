/*
 * Immutable day counters, scheduled and actual, plus a day difference kept as a string.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetails(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
