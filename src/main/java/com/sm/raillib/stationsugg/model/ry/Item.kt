/*
 * Describes one station or city entry; google_city_id is typed Any and needs casting.
 */
package com.sm.raillib.stationsugg.model.ry

data class Item(
    val city_id: Int,
    val city_name: String,
    val google_city_id: Any,
    val is_city: Boolean,
    val state_name: String,
    val station_code: String,
    val station_name: String
)
