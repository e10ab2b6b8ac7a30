/*
 * Holds a destination city as a code paired with a name.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class DestinationCity(
    val code: String,
    val name: String
)
