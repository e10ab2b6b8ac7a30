/*
 * Wraps a list of SpotYourTrain entries under the property Spot_your_train.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class SpotYourTrainModel(
    val Spot_your_train: List<SpotYourTrain>
)
