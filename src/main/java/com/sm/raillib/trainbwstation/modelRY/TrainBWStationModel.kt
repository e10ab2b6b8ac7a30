/*
 * Groups one result for travel between from and to: three train lists, sb_route, status, success
 * flag, error_msg and time_taken; nearby_station entries are untyped Any.
 */
package com.sm.raillib.trainbwstation.modelRY

data class TrainBWStationModel(
    val alternate_trains: List<AlternateTrain>,
    val error_msg: String,
    val fetch_ad: Boolean,
    val from: String,
    val nearby_station: List<Any>,
    val pg_charges: String,
    val reserved_trains: List<ReservedTrain>,
    val sb_route: SbRoute,
    val status: Int,
    val success: Boolean,
    val time_taken: Double,
    val to: String,
    val train_between_stations: List<TrainBetweenStation>
)
