/*
 * Field-for-field match of DayDetails; being its own type, converting between them needs explicit
 * mapping.
 */
package com.sm.raillib.runnstatus.model.mmt

data class DayDetailsXX(
    val dayCount: Int,
    val dayDifference: String,
    val scheduledDayCount: Int
)
