/*
 * Fare question and answer pair; visibility starts false and can change.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class Fare(
    val ans: String,
    val question: String,
    var visibility: Boolean = false
)
