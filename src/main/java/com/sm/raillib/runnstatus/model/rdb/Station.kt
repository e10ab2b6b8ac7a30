/*
 * Holds one stop in a train's running status and turns its fields into HTML-styled Spanned text
 * for display. The arrival and departure cells show the scheduled time above the actual time, red
 * when delayed and dark green otherwise. A scheduled field containing "Source" or "Destination" is
 * shown alone. The delay cell shows the larger of the two delays.
 */
package com.sm.raillib.runnstatus.model.rdb

import android.text.Spanned
import androidx.core.text.HtmlCompat

data class Station(
    val arrivalDate: String,
    val arrivalTime: String,
    val dayCount: Int,
    val delayArr: Int,
    val delayDep: Int,
    val departureDate: String,
    val departureTime: String,
    val distanceFromOrigin: String,
    val hasArrived: Boolean,
    val hasDeparted: Boolean,
    val intermediateStations: List<IntermediateStation>?,
    val isItQueriedStation: Boolean,
    val isStationCancelled: String,
    val platform: String,
    val scheduledArrivalTime: String,
    val scheduledDepartureTime: String,
    val stationCode: String,
    val stationName: String
) {
    /**
     * Picks the larger delay, taking departure on a tie; for example, delayArr 5 and delayDep 12
     * give "12m".
     */
    private fun getDelayStr(): String {
        return if (delayArr > delayDep) StringBuilder("")
            .append(delayArr)
            .append('m')
            .toString()
        else StringBuilder("").append(delayDep).append('m').toString()
    }

    fun getArrDisplay(): Spanned {
        // A source stop has no arrival, so the scheduled field is rendered exactly as it is.
        return if (scheduledArrivalTime.contains("Source")) {
            HtmlCompat.fromHtml(scheduledArrivalTime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            val delayColor = if (delayArr > 0) "<font color='red'>" else "<font color='#007500'>"
            val arrTime =
                delayColor + arrivalTime + "</font>"
            HtmlCompat.fromHtml(
                scheduledArrivalTime + "<br>" + arrTime,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    fun getDelayDisplay(): Spanned {
        // "RT" appears only when both delays are exactly zero; delayArr -3 with delayDep 0 instead
        // takes the red branch and shows "0m".
        val delay =
            if ((delayArr == 0) && (delayDep == 0)) "<font color='#007500'> RT </font>" else "<font color='red'>" + getDelayStr() + "</font>"
        return HtmlCompat.fromHtml(delay, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getDepDisplay(): Spanned {
        return if (scheduledDepartureTime.contains("Destination")) {
            HtmlCompat.fromHtml(scheduledDepartureTime, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Only delayDep sets the colour, so a zero or negative departure delay shows green.
            val delayColor = if (delayDep > 0) "<font color='red'>" else "<font color='#007500'>"
            val arrTime =
                delayColor + departureTime + "</font>"
            HtmlCompat.fromHtml(
                scheduledDepartureTime + "<br>" + arrTime,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    fun getStationDisplay(): Spanned {
        // This local name shadows the property, but the right-hand side still reads the property
        // because the local is not yet defined.
        val stationName = "<font color='black'>" + stationName + "-" + stationCode + "</font>"
        return HtmlCompat.fromHtml(
            stationName + "<Br>" + distanceFromOrigin,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Uses the same "Destination" test as getDepDisplay, so the two always agree.
     */
    fun isDestination(): Boolean {
        return scheduledDepartureTime.contains("Destination")
    }

    fun isSource(): Boolean {
        return scheduledArrivalTime.contains("Source")
    }
}
