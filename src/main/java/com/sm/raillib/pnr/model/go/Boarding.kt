/*
 * Pairs a boarding code with its name, both held as strings.
 */
package com.sm.raillib.pnr.model.go

data class Boarding(
    val code: String,
    val name: String
)
