/*
 * Route data for one train: its schedule of stops, run days, endpoints and totals, with two
 * helpers that turn the schedule and the DaysOfRun flags into display strings.
 */
package com.sm.raillib.route.modelRDB

import androidx.annotation.Keep

@Keep
data class RouteModelRD(
    val Classes: List<String>,
    val DaysOfRun: DaysOfRun,
    val Destination: String,
    val DestinationCode: String,
    val DisclaimerMsg: String,
    val Schedule: List<Schedule>,
    val Source: String,
    val SourceCode: String,
    val TotalDistance: String,
    val TotalDuration: Int,
    val TotalNumberOfStops: String,
    val TrainName: String,
    val TrainNo: Int,
    val TrainNumberString: String,
    val TrainType: String,
    val risDeepLink: String,
    val risWhatsAppText: String
) {



    /**
     * Builds one "name-code" label per schedule entry, in schedule order; an empty schedule gives
     * an empty list.
     */
    fun getOnlyStopStations(): List<String> {
        val slist = mutableListOf<String>()
        Schedule.forEach {
            slist.add("${it.StationName}-${it.StationCode}")
        }
        return slist
    }

    fun getRunDays(): ArrayList<String> {

        val alltodays = arrayOf("Mon","Tue","Wed","Thu","Fri","Sat","Sun")
        val days = ArrayList<String>()
        // run flags in the same order as the day names above
        val rday = listOf(DaysOfRun.Mon, DaysOfRun.Tue, DaysOfRun.Wed, DaysOfRun.Thu, DaysOfRun.Fri, DaysOfRun.Sat, DaysOfRun.Sun)

        // Index i pairs each flag with its day name, so Mon=false, Tue=true, Sat=true and the rest
        // false yields [Tue, Sat].
        rday.forEachIndexed { i, r ->
            if(r.equals(true)) days.add(alltodays[i])
        }

        return days
    }
}
