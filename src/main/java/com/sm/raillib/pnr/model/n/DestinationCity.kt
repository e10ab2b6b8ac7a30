/*
 * Stores a destination city's code and name as one immutable value.
 */
package com.sm.raillib.pnr.model.n

data class DestinationCity(
    val Code: String,
    val Name: String
)
