/*
 * Pairs a passenger Count with a list of PassengerStatu records; the constructor does not compare
 * the two.
 */
package com.sm.raillib.pnr.model.n

data class PassengerDetails(
    val Count: Int,
    val PassengerStatus: List<PassengerStatu>
)
