/*
 * Pairs a breakup type label with its amount, both kept as strings.
 */
package com.sm.raillib.fare.model

data class FareBreakup(
    val type: String,
    val value: String
)
