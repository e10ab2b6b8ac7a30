/*
 * Holds the same flags and detail list as MetaDetailsX but has no distance remaining.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXX(
    val cancelledStation: Boolean,
    val details: List<String>,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
