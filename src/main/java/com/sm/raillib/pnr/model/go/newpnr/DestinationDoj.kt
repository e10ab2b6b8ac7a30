/*
 * Pairs an Int epoch with formatted date text, unlike BookingDate's epoch typed as Any.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class DestinationDoj(
    val epoch: Int,
    val formattedDate: String
)
