/*
 * Pairs a list of Item entries, possibly empty, with a success flag.
 */
package com.sm.raillib.stationsugg.model.ry

data class Stations(
    val items: List<Item>,
    val success: Boolean
)
