/*
 * Nests BoardingPoint and ReservationUpto objects with a platform number held as a String.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class StationDetails(
    val boardingPoint: BoardingPoint,
    val expectedPlatformNo: String,
    val reservationUpto: ReservationUpto,
)
