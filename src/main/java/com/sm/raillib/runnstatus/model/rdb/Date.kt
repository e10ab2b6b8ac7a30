/*
 * Pairs a date string with its day label, both kept as text.
 */
package com.sm.raillib.runnstatus.model.rdb

data class Date(
    val date: String,
    val day: String
)
