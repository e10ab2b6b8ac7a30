/*
 * Bundles the boarding point with the station the reservation runs up to.
 */
package com.sm.raillib.pnr.model.n

data class StationDetails(
    val BoardingPoint: BoardingPoint,
    val ReservationUpto: ReservationUpto
)
