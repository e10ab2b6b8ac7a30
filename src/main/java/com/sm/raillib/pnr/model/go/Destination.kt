/*
 * Pairs a destination code with its name, both held as strings.
 */
package com.sm.raillib.pnr.model.go

data class Destination(
    val code: String,
    val name: String
)
