/*
 * Pairs a city code with its name, both kept as plain strings.
 */
package com.sm.raillib.pnr.model.n

data class SourceCity(
    val Code: String,
    val Name: String
)
