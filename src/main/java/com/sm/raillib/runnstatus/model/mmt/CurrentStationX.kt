/*
 * Immutable value pairing a station code with its name; equality compares both fields.
 */
package com.sm.raillib.runnstatus.model.mmt

data class CurrentStationX(
    val code: String,
    val name: String
)
