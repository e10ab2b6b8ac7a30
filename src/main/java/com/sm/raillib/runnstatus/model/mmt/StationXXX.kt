/*
 * Turns one station's arrival, departure, halt and distance data into styled text for display.
 * Each getter builds an HTML string and parses it with HtmlCompat on every read, so nothing is
 * cached. delayDisplay depends on the private delayStr.
 */
package com.sm.raillib.runnstatus.model.mmt

import android.text.Spanned

import androidx.core.text.HtmlCompat

data class StationXXX(
    val arrivalDetails: ArrivalDetailsXXX,
    val dayDetails: DayDetailsXXX,
    val departureDetails: DepartureDetailsXXX,
    val haltMinutes: Int,
    val journeyDate: String,
    val metaDetails: MetaDetailsXXXX,
    val station: StationX
)
{
    val arrDisplay:Spanned get() {
        // The scheduled time comes first, and the actual time goes on the next line.
        val data1 = "${arrivalDetails.scheduledArrivalTime}<br>"
        // A delay above zero shows red, for example 5 gives red; zero or negative uses the green
        // code.
        val data2 = if (arrivalDetails.arrivalDelay >0) "<font color='red'>" else "<font color='#007500'>"
        val formattedHtml = "$data1$data2${arrivalDetails.actualArrivalTime}</font>"
        return HtmlCompat.fromHtml(formattedHtml, 0)
    }

    private val delayStr:String get() {
        // Shows the larger delay, so arrival 3 and departure 7 gives "7m"; on a tie it uses
        // departure.
        return if(arrivalDetails.arrivalDelay>departureDetails.departureDelay)
         arrivalDetails.arrivalDelay.toString()+"m"
        else departureDetails.departureDelay.toString()+"m"
    }

    val delayDisplay:Spanned get() {
        // The on-time label appears only when both delays are exactly zero; arrival 0 and
        // departure 4 gives red "4m".
        val formattedHtml = if(arrivalDetails.arrivalDelay==0 && departureDetails.departureDelay==0)
            "<font color='#007500'> RT </font>"
        else {
            "<font color='red'>${delayStr}</font>"
        }
        return HtmlCompat.fromHtml(formattedHtml, 0)
    }

    val depDisplay:Spanned get() {
        val data1 = "${departureDetails.scheduledDepartureTime}<br>"
        // The colour follows departureDelay only, with the same rule as arrivals.
        val data2 = if (departureDetails.departureDelay >0) "<font color='red'>" else "<font color='#007500'>"
        val formattedHtml = "$data1$data2${departureDetails.actualDepartureTime}</font>"
        return HtmlCompat.fromHtml(formattedHtml, 0)
    }

    val stationDisplay:Spanned get() {
        // The break puts distance and halt minutes on a second line below name-code.
        val name = "<font color='black'>${station.name}-${station.code}</font><Br>"
        val distance = "${station.distance} Kms | Stop ${haltMinutes}m"
        val formattedHtml = "$name$distance"
        return HtmlCompat.fromHtml(formattedHtml, 0)
    }



}
