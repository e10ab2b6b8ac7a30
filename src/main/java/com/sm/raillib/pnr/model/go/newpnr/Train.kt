/*
 * Holds a train's name and number, with the number stored as a String.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class Train(
    val name: String,
    val number: String,
)
