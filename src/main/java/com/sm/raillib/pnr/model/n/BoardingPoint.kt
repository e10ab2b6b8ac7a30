/*
 * Pairs a boarding point's code with its name as one immutable value.
 */
package com.sm.raillib.pnr.model.n

data class BoardingPoint(
    val code: String,
    val name: String
)
