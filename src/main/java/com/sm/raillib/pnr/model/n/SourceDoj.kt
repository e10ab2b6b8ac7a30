/*
 * Carries one date twice: as an Int epoch and as preformatted text.
 */
package com.sm.raillib.pnr.model.n

data class SourceDoj(
    val Epoch: Int,
    val FormattedDate: String
)
