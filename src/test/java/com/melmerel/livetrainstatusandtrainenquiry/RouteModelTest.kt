package com.melmerel.livetrainstatusandtrainenquiry

import com.google.gson.Gson
import com.sm.raillib.route.modelRDB.RouteModelRD
import org.junit.Assert.assertEquals
import org.junit.Test

/** The route reply as Retrofit's Gson converter reads it, and the rules the route screens read off it. */
class RouteModelTest {

    @Test
    fun routeReplyGivesStopsInOrderAndRunDaysFromMonday() {
        val json = """{"TrainNo":12951,"TrainName":"Rajdhani","Source":"Mumbai","SourceCode":"MMCT",
            "DaysOfRun":{"Mon":true,"Tue":false,"Wed":false,"Thu":false,"Fri":false,"Sat":true,"Sun":true},
            "Schedule":[{"StationCode":"MMCT","StationName":"Mumbai Central","StopNumber":1},
                        {"StationCode":"NDLS","StationName":"New Delhi","StopNumber":2}]}"""
        val route = Gson().fromJson(json, RouteModelRD::class.java)
        assertEquals(listOf("Mumbai Central-MMCT", "New Delhi-NDLS"), route.getOnlyStopStations())
        assertEquals(listOf("Mon", "Sat", "Sun"), route.getRunDays())
    }
}
