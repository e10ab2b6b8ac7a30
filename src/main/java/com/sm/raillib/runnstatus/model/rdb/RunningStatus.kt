/*
 * Groups a running-status header, message and status value as strings.
 */
package com.sm.raillib.runnstatus.model.rdb

data class RunningStatus(
    val header: String,
    val runningStatusMessage: String,
    val status: String
)
