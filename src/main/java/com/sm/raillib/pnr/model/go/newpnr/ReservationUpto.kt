/*
 * Code-and-name pair; data-class equality compares both fields.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class ReservationUpto(
    val code: String,
    val name: String,
)
