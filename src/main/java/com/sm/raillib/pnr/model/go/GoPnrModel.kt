/*
 * Wraps a Response together with an error field typed Any, which accepts any value.
 */
package com.sm.raillib.pnr.model.go

data class GoPnrModel(
    val error: Any,
    val response: Response
)
