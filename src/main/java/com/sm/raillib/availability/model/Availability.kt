/*
 * Holds one journey date's availability and confirmation strings and builds a short display label
 * from the date text.
 */
package com.sm.raillib.availability.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class Availability(
    val Availability: String,
    val Confirm: String,
    val JourneyDate: String
) {
    /**
     * Parses JourneyDate as dd-MM-yyyy twice, once into an English "dd MMM" label and once into a
     * weekday abbreviation in the default locale, giving for example "05 Mar (Tue)".
     */
    val displayDate: String
        get() {
            var journeyDateD1 = JourneyDate

            try {
                val fromFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val date = fromFormat.parse(journeyDateD1)

                val toFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                journeyDateD1 = toFormat.format(date)
            } catch (e: ParseException) {
                // On a parse failure the label keeps the raw JourneyDate text.
                e.printStackTrace()
            }

            var journeyDateD: String
            journeyDateD = try {
                val fromFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val date = fromFormat.parse(JourneyDate)
                val toFormat = SimpleDateFormat("EEE", Locale.getDefault())
                toFormat.format(date)
            } catch (e: ParseException) {
                // A failed parse leaves the weekday empty, so the result ends in "()".
                e.printStackTrace()
                ""
            }

            return "$journeyDateD1 ($journeyDateD)"
        }
}
