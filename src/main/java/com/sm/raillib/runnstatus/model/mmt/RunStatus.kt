package com.sm.raillib.runnstatus.model.mmt

data class RunStatus(
    val disclaimer: String,
    val lastUpdated: String,
    val metaDetails: MetaDetails,
    val stations: List<StationXXX>,
    val trainDetails: TrainDetails
) {

    // Index of the train's current station in the list, or 0 when it is not listed.
    fun getCurrentStationIndex():Int {
        val size = stations.size
        if (size >= 0) {
            for (i in 0 until size)
            {
                // Stations are matched by code only, and the first match wins if a code repeats.
                if (stations[i].station.code == trainDetails.currentStation.code)
                    return i
            }
        }
        // Also returned for an empty list, so 0 is returned whether or not a station matched.
        return 0
    }
}
