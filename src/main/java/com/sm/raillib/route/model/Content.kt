/*
 * Holds a text payload paired with its title, compared by value.
 */
package com.sm.raillib.route.model

data class Content(
    val data: String,
    val title: String
)
