/*
 * Train search question and answer; the visibility flag is mutable and starts false.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class SearchTrain(
    val ans: String,
    val question: String,
    var visibility: Boolean = false
)
