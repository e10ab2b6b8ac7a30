/*
 * Same station fields; StationXXX reads its name, code and distance here.
 */
package com.sm.raillib.runnstatus.model.mmt

data class StationX(
    val code: String,
    val distance: Int,
    val expectedPlatformNumber: String,
    val name: String
)
