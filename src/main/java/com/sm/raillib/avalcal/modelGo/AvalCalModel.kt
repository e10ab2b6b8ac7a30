/*
 * Wraps a calendar response with its code, success flag and error value.
 */
package com.sm.raillib.avalcal.modelGo

data class AvalCalModel(
    val code: String,
    val error: Any,
    val response: Response,
    val success: Boolean
)
