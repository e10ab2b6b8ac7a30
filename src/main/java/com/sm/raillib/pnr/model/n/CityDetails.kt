/*
 * Groups a source city and a destination city record into one immutable value.
 */
package com.sm.raillib.pnr.model.n

data class CityDetails(
    val DestinationCity: DestinationCity,
    val SourceCity: SourceCity
)
