/*
 * Holds a train's running-status record, every field nullable, and derives which main station the
 * train is currently at by matching currentlyAtCode.
 */
package com.sm.raillib.runnstatus.model.rdb

data class RunStatusModel(
    val cancelledFrom: String?,
    val cancelledStatus: String?,
    val cancelledTo: String?,
    val consideredRunningDate: String?,
    val currentScheduledDepartureTime: String?,
    val currentlyAt: String?,
    val currentlyAtCode: String?,
    val disclaimerMsg: String?,
    val isStationQueried: Boolean?,
    val lastHaltStation: String?,
    val lastHaltStationCode: String?,
    val lastStationDepartureTme: String?,
    val ltsLastUpdated: String?,
    val ltsLastUpdatedTime: String?,
    val runningStatus: RunningStatus?,
    val stations: List<Station>?,
    val trainName: String?,
    val trainNumber: String?,
    val trainRunningDates: TrainRunningDates?,
    val upcomingStation: String?,
    val upcomingStationCode: String?
) {

    /**
     * Walks stations in order, checking each main station's code and then its intermediate codes,
     * ignoring case; a null currentlyAtCode never matches.
     */
    val currentStationIndex: Int
        get() {
            stations?.let {
                for (i in it.indices) {
                    //main Station
                    if (it[i].stationCode.equals(currentlyAtCode, true)) {
                        return i
                    }
                    //other Intermidiate Station
                    it[i].intermediateStations?.let {
                        for (i2 in it.indices){
                            if (it[i2].stationCode.equals(currentlyAtCode, true)) {
                                // A match on an intermediate station returns the enclosing main
                                // station's index i, not i2.
                                return i
                            }
                        }
                    }
                }
            }
            // Reached when stations is null, empty or unmatched, so 0 is also what a real match at
            // the first station returns.
            return 0
        }
}
