/*
 * Pairs an Int epoch field with a separately held formattedDate string.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class SourceDoj(
    val epoch: Int,
    val formattedDate: String,
)
