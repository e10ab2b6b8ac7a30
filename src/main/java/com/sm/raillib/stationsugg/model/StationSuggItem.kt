/*
 * Holds a station's code, id and name; equality compares all three fields.
 */
package com.sm.raillib.stationsugg.model

data class StationSuggItem(val code: String,
                             val id: String,
                             val name: String)
