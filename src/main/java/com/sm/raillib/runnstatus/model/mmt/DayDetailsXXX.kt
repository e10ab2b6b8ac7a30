/*
 * Another separate type with DayDetails' three fields; equality only holds between DayDetailsXXX
 * instances.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsXXX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
