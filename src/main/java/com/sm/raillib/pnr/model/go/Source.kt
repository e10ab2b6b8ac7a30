/*
 * Pairs a station code with its name; Response holds one as source.
 */
package com.sm.raillib.pnr.model.go

data class Source(
    val code: String,
    val name: String
)
