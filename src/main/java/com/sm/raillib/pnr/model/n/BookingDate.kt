/*
 * Holds one booking date twice, as an Int epoch and as a preformatted string.
 */
package com.sm.raillib.pnr.model.n

data class BookingDate(
    val Epoch: Int,
    val FormattedDate: String
)
