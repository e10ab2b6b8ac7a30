/*
 * Holds a response's message, code and status strings along with its list of trains.
 */
package com.sm.raillib.livestation.model

data class LiveStation(
    val Message: String,
    val ResponseCode: String,
    val Status: String,
    val Trains: List<Train>
)
