/*
 * Kotlin data class holding a list of greeting strings for the day.
 */
package com.melmerel.livetrainstatusandtrainenquiry.introScreens.model

import androidx.annotation.Keep

@Keep
data class GreetingDay(
    val greetings_of_the_day: List<String>
)
