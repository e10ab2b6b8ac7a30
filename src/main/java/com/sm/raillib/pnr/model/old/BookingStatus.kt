/*
 * Holds a booking status as a code, text and type, all non-null.
 */
package com.sm.raillib.pnr.model.old

data class BookingStatus(
    val code: String,
    val text: String,
    val type: String
)
