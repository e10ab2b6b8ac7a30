/*
 * One flag per weekday telling whether the train runs; RouteModelRD.getRunDays reads them Monday
 * first.
 */
package com.sm.raillib.route.modelRDB

import androidx.annotation.Keep

@Keep
data class DaysOfRun(
    val Fri: Boolean,
    val Mon: Boolean,
    val Sat: Boolean,
    val Sun: Boolean,
    val Thu: Boolean,
    val Tue: Boolean,
    val Wed: Boolean
)
