/*
 * Pairs an Availablity with its Date; Response holds a list of these in near_by_dates.
 */
package com.sm.raillib.avalcal.modelGo

data class NearByDate(
    val availablity: Availablity,
    val date: Date,
)
