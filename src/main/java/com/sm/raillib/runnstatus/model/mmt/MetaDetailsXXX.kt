/*
 * Has exactly the fields of MetaDetailsX, yet it is a separate type, so the two never compare
 * equal.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXXX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val distanceRemaining: Int,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
