/*
 * Immutable value of four string fields, with value-based equality and copy support.
 */
package com.sm.raillib.avalcal.modelGo

data class Quota(
    val key: String,
    val qt: String ,
    val short_value: String ,
    val value: String
)
