/*
 * Pnr question and answer, with a mutable visibility flag that defaults to false.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class Pnr(
    val ans: String,
    val question: String,
    var visibility: Boolean = false
)
