/*
 * Groups a destination city and a source city into one value.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class CityDetails(
    val destinationCity: DestinationCity,
    val sourceCity: SourceCity
)
