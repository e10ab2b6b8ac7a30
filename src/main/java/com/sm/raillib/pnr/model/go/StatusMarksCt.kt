/*
 * Immutable key and value pair, carrying a font color string too.
 */
package com.sm.raillib.pnr.model.go

data class StatusMarksCt(
    val font_color: String,
    val key: String,
    val value: String
)
