/*
 * Immutable aggregate for one train: name, number, available and selected classes, station list,
 * counts, considered months, and nested Source, Destination, TotalColorCount and NearByDate
 * entries.
 */
package com.sm.raillib.avalcal.modelGo

data class Response(
    val avlClasses: List<String>,
    val confirmation_probability_count: Int,
    val consideredMonths: List<String>,
    val destination: Destination,
    val go_confirmed_count: Int,
    val near_by_dates: List<NearByDate>,
    val selectedClass: String,
    val source: Source,
    val stationList: List<Station> ,
    val total_color_count: TotalColorCount,
    val trainName: String,
    val trainNumber: String
)
