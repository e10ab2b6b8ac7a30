/*
 * Holds fares for one mClass value as strings, along with their itemized breakup entries.
 */
package com.sm.raillib.fare.model

data class Fare(
    val mClass: String,
    val stdFare: String,
    val ttkFare: String,
    val fareBreakups: List<FareBreakup>
)
