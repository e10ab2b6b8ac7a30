/*
 * Reply wrapper for trains between stations; the list may be null.
 */
package com.sm.raillib.trainbwstation.modeltm

data class TrainBWStationTM(
    val trains: List<Train>?
)
