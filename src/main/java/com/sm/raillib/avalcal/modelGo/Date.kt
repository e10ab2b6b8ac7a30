/*
 * Immutable value pairing string forms of a date and time with a Long timestamp.
 */
package com.sm.raillib.avalcal.modelGo

data class Date(
    val date: String,
    val humanize_day: String ,
    val humanize_day_time: String ,
    val time: String,
    val timestamp: Long
)
