/*
 * Groups six lists of question-and-answer entries, one for each topic field, such as Fares, Pnr
 * and Availability_calendar.
 */
package com.melmerel.livetrainstatusandtrainenquiry.news.model

import androidx.annotation.Keep

@Keep
data class NewsList(
    val Fares: List<Fare>,
    val Pnr: List<Pnr>,
    val Search_train: List<SearchTrain>,
    val Seat_Availability: List<SeatAvailability>,
    val Spot_your_train: List<SpotYourTrain>,
    val Availability_calendar: List<AvailabilityCalender>
)
