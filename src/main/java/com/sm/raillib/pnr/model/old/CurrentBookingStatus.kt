/*
 * Holds a nullable current booking status code, text and type; displayMCode gives the code, or
 * empty text when null or blank.
 */
package com.sm.raillib.pnr.model.old

data class CurrentBookingStatus(
    val code: String?,
    val text: String?,
    val type: String?
) {
    val displayMCode: String
        get() {
            var bookStatus = ""
            code?.let {
               if (!it.isNullOrBlank()) bookStatus = code
            }
            return bookStatus
        }
}
