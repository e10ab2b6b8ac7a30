/*
 * Has the same three string fields as Destination but is a separate type, so one never equals or
 * substitutes for the other.
 */
package com.sm.raillib.avalcal.modelGo

data class Source(
    val cn: String ,
    val code: String ,
    val name: String ,
)
