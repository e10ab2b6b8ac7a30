/*
 * Seat availability question and answer with a mutable visibility flag, false by default.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class SeatAvailability(
    val ans: String,
    val question: String,
    var visibility: Boolean = false
)
