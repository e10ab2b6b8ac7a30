/*
 * Holds a city with a station code and name, compared by value.
 */
package com.sm.raillib.route.model

data class Dest(
    val city: String,
    val scode: String,
    val sname: String
)
