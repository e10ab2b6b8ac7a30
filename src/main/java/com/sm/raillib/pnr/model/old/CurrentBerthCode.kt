/*
 * Holds a nullable berth code and text; displayMCode returns the code, or empty text when it is
 * null or blank.
 */
package com.sm.raillib.pnr.model.old

data class CurrentBerthCode(
    val code: String?,
    val text: String?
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
