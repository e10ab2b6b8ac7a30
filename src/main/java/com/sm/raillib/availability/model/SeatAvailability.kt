/*
 * Bundles per-date Availability entries with the train, class, quota, route and response fields.
 */
package com.sm.raillib.availability.model

data class SeatAvailability(
    val Availability: List<Availability>,
    val ClassCode: String,
    val From: String,
    val Message: String,
    val Quota: String,
    val ResponseCode: String,
    val To: String,
    val TrainNo: String
)
