/*
 * Describes one availability entry: status texts and their colours, class, quota, price, last
 * update text and a bookable flag.
 */
package com.sm.raillib.avalcal.modelGo

data class Availablity(
    val availability_status: String,
    val bottom_bg_color: String,
    val bottom_text: String,
    val `class`: String,
    val is_bookable: Boolean,
    val last_updated_on: String,
    val new_status_color: String,
    val price: Int,
    val quota: Quota,
    val short_status: String,
    val status: String,
    val status_bg_color: String,
    val status_color: String
)
