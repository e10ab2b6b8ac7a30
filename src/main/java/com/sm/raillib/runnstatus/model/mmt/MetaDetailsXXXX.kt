/*
 * Keeps only the cancelled, diverted and stopping flags, with no detail list or distance.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetailsXXXX(
    val cancelledStation: Boolean,
    val divertedStation: Boolean,
    val stoppingStation: Boolean
)
