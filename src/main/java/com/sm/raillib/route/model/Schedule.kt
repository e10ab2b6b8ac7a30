/*
 * One station stop of a route: times, day, distance, coordinates and station identifiers.
 */
package com.sm.raillib.route.model

data class Schedule(
    val arrive: Any,
    val day: Int,
    val depart: String,
    val distance: Int,
    val halt: String,
    val lat: Double,
    val lng: Double,
    val platform: Any,
    val scode: String,
    val sid: Int,
    val sname: String,
    val stops: Int
) {
    /**
     * Arrival as text, or an empty string when arrive is null.
     */
    fun getDisplayArr(): String {
        return if (arrive == null) "" else arrive.toString()
    }
}
