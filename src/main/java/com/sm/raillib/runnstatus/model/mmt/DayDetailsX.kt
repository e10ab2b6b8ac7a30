/*
 * Same fields as DayDetails but a separate type, so the two never compare equal.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
