/*
 * Departure date and time, each kept as its own unparsed string.
 */
package com.sm.raillib.pnr.model.go

data class DepartureDate(
    val date: String,
    val time: String
)
