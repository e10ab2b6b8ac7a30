/*
 * Code-and-name pair, the same shape as ReservationUpto but a distinct type.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class SourceCity(
    val code: String,
    val name: String,
)
