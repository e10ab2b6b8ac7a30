/*
 * Arrival date and time, each kept as its own unparsed string.
 */
package com.sm.raillib.pnr.model.go

data class ArrivalDate(
    val date: String,
    val time: String
)
