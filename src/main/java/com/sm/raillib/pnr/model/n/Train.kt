/*
 * Identifies a train by name and number, the number kept as String.
 */
package com.sm.raillib.pnr.model.n

data class Train(
    val Name: String,
    val Number: String
)
