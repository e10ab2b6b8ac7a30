/*
 * Wraps a single is_smart_route flag inside its own nested value type.
 */
package com.sm.raillib.trainbwstation.modelRY

data class SbRoute(
    val is_smart_route: Boolean
)
