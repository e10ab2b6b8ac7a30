/*
 * One coach's name, type and fare, with fare stored as text.
 */
package com.sm.raillib.trainbwstation.modelRY

data class ClassType(
    val coach_name: String,
    val coach_type: String,
    val fare: String
)
