/*
 * Holds color, status and time strings; no format is enforced on any of them.
 */
package com.sm.raillib.pnr.model.go

data class LastPnrChecked(
    val color: String,
    val status: String,
    val time: String
)
