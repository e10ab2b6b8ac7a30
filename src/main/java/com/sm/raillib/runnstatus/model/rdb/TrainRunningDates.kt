/*
 * Pairs the list of dates a train runs on with a heading.
 */
package com.sm.raillib.runnstatus.model.rdb

data class TrainRunningDates(
    val dates: List<Date>,
    val heading: String
)
