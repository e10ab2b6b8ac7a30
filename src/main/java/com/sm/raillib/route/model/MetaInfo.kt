/*
 * Wraps popular_stations as untyped nested lists, so callers must cast entries.
 */
package com.sm.raillib.route.model

data class MetaInfo(
    val popular_stations: List<List<Any>>
)
