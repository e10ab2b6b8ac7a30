/*
 * Has the same three string fields as Dest, as a separate type.
 */
package com.sm.raillib.route.model

data class Origin(
    val city: String,
    val scode: String,
    val sname: String
)
