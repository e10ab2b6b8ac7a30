/*
 * Holds one booking's PNR, class, quota, status, booking and journey dates.
 */
package com.sm.raillib.pnr.model.n

data class PnrDetails(
    val BookingDate: BookingDate,
    val Class: String,
    val Pnr: String,
    val PnrCurrentStatus: String,
    val Quota: String,
    val SourceDoj: SourceDoj
)
