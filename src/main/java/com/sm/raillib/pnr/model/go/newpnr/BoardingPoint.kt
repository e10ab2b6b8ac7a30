/*
 * Holds a boarding point as a code paired with a name.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class BoardingPoint(
    val code: String,
    val name: String
)
