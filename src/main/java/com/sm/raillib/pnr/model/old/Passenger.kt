/*
 * Holds one passenger's booked and current seat and status, and formats both as display strings.
 */
package com.sm.raillib.pnr.model.old

data class Passenger(
    val berth: String,
    val bookingBerthNo: String,
    val bookingCoachId: String,
    val bookingStatus: BookingStatus,
    val coachPosition: String,
    val currentBerthCode: CurrentBerthCode?,
    val currentBerthNo: String,
    val currentBookingStatus: CurrentBookingStatus?,
    val currentCoachId: String,
    val firstName: String,
    val lastName: String,
    val name: String,
    val status: String,
    val tripId: Int
) {
    /**
     * Joins code, coach and berth with spaces, so WL, S1 and 12 give "WL S1 12".
     */
    val mBookingStatus: String
        get() = "${bookingStatus.code} $bookingCoachId ${bookingBerthNo}"

    val curStatus: String
        get() {
            var bookStatus = ""
            // Case-insensitive CNF shows berth, coach and berth code, then the current code after
            // a comma; null parts become empty.
            if (status.equals("CNF", true)) {
                bookStatus = "$currentBerthNo $currentCoachId ${currentBerthCode?.displayMCode ?: ""}, ${currentBookingStatus?.code ?: ""}"
            } else if (status.equals("CAN", true) ) {
                bookStatus = currentBookingStatus?.displayMCode ?: ""
            } else {
                bookStatus = "$currentBerthNo $currentCoachId, ${currentBookingStatus?.displayMCode ?: ""}"
            }
            return bookStatus
        }

}
