/*
 * Holds one game entry's icon, name and URL, kept from code shrinking.
 */
package com.melmerel.livetrainstatusandtrainenquiry.adsGame

import androidx.annotation.Keep

@Keep
data class GameModelItem(
    val icon: String,
    val name: String,
    val url: String
)
