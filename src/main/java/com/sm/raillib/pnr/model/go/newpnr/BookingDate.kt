/*
 * Pairs an epoch typed as Any with its formatted date text.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class BookingDate(
    val epoch: Any,
    val formattedDate: String
)
