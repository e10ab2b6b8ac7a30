/*
 * Immutable holder of three display strings: a heading, a subheading and a description.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class TrainStatusInfoData(
    val description: String,
    val heading: String,
    val subHeading: String
)
