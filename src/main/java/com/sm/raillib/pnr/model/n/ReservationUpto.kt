/*
 * Pairs a code with a name; StationDetails uses it for reservation end.
 */
package com.sm.raillib.pnr.model.n

data class ReservationUpto(
    val code: String,
    val name: String
)
