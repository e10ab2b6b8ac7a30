/*
 * Immutable station status: cancelled, diverted and stopping flags, a list of detail strings, and
 * an integer distance remaining.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val distanceRemaining: Int,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
