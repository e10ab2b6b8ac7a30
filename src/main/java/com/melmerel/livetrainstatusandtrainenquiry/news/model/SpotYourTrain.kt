/*
 * Holds one answer and question pair with a visibility flag that starts false.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class SpotYourTrain(
    val ans: String,
    val question: String,
    var visibility: Boolean = false
)
