/*
 * Immutable value of three string fields; data-class equality compares all three.
 */
package com.sm.raillib.avalcal.modelGo

data class Destination(
    val cn: String ,
    val code: String ,
    val name: String ,
)
