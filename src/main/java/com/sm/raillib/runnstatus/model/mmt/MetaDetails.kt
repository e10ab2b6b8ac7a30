/*
 * Groups the top, current and bottomt station objects with other details; every field is required
 * and non-null.
 */
package com.sm.raillib.runnstatus.model.mmt

data class MetaDetails(
    val bottomtStation: BottomtStation,
    val currentStation: CurrentStation,
    val otherDetails: OtherDetails,
    val topStation: TopStation
)
