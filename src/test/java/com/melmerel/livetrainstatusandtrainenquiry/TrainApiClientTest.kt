/*
 * Calls each enquiry through the app's TrainApiClient and its Retrofit-style APIs, with answers
 * coming from the local TrainServer. Each request gets a Reply, the TrainCallback a screen would
 * get, and ask polls the main looper until that callback fires or 10 s pass. Tests then cast
 * Reply.value to the parsed model, or read Reply.error for the message a screen would show.
 * PnrController is called directly with runBlocking instead.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.os.Looper
import api.TrainApi
import app.callback.TrainCallback
import app.pnr3.TrainApiClient
import app.pnr3.TrainResponseCallback
import com.sm.raillib.availability.model.ry.SeatAvailability
import com.sm.raillib.pnr.model.tr.TRPnrData
import com.sm.raillib.pnr.model.trainmitra.PnrController
import com.sm.raillib.route.modelRDB.RouteModelRD
import com.sm.raillib.stationsugg.model.ry.Stations
import com.sm.raillib.trainbwstation.modelRY.TrainBWStationModel
import com.sm.raillib.trainsugg.model.TrainSugg
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TrainServer

/** Each enquiry through the app's own client and callback classes, answered by the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainApiClientTest {

    /** What a screen receives: the parsed reply or the message it would show. */
    private class Reply : TrainCallback {
        /**
         * Set last by both callbacks, so ask can tell that either a value or an error arrived.
         */
        var done = false
        var value: Any? = null
        var error: String? = null

        /**
         * A success can carry a null result, as the unknown-route case below shows. That is why
         * done, not value, marks the end.
         */
        override fun onSuccess(result: Any?) {
            value = result
            done = true
        }

        override fun showErrorDialog(message: String?) {
            error = message
            done = true
        }
    }

    /**
     * Starts the server only if app.server is still unset, so every test class in the JVM shares
     * one port.
     */
    @Before
    fun startServer() {
        // One server for the JVM: the app's clients keep the address they were built with.
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:" + TrainServer.start(0))
        }
    }

    /**
     * Runs the request, then idles the main looper every 10 ms so that callbacks posted to it run.
     * If nothing arrives in 10 s, the test fails with "no reply".
     */
    private fun ask(request: (Reply) -> Unit): Reply {
        val reply = Reply()
        request(reply)
        val end = System.currentTimeMillis() + 10_000
        while (!reply.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no reply", reply.done)
        return reply
    }

    /**
     * Builds the raw between-stations query with a fixed date of 20-01-2027. Each station code is
     * passed three times in the argument order that searchTrains expects.
     */
    private fun between(from: String, to: String) = ask {
        (TrainApiClient.trainApi.value as TrainApi).searchTrains(from, to, "20-01-2027", "train_between_station", "train_ticket_tbs", "4",
            from, from, "20-01-2027", "GN", to, to, "null", "-1695893446").enqueue(TrainResponseCallback(it, 4))
    }.value as TrainBWStationModel

    @Test
    fun pnrPageGivesTrainJourneyAndPassengerRows() {
        // PNR 2409876543 must parse into journey fields and one booking status per passenger.
        val pnr = ask { TrainApiClient.getPnrStatus("2409876543", it) }.value as TRPnrData
        assertEquals(listOf("12951", "WEST COAST SUPERFAST", "15-01-2027", "3A", "KOTA", "BCT", "KOTA"),
            listOf(pnr.trainNumber, pnr.trainName, pnr.boardingDate, pnr.travelClass, pnr.fromStation, pnr.toStation, pnr.boardingPoint))
        // two berths went to the earlier booking of that train, date and class; the sixth passenger overall gets RAC
        assertEquals(listOf("CNF/B1/3", "CNF/B1/4", "CNF/B1/5", "CNF/B1/6", "RAC 1"), pnr.passengers.map { it.bookingStatus })

        // fetchPnr is called inside runBlocking, which blocks the test until the page is returned.
        val page = runBlocking { PnrController.INSTANCE.fetchPnr("2401234567") }
        assertEquals(listOf("2401234567", "12951 - WEST COAST SUPERFAST", "NEW DELHI (NDLS)", "MUMBAI CENTRAL (BCT)", "3A"),
            listOf(page.pnrNumber, page.trainName, page.boarding, page.destination, page.travelClass))
        assertEquals(listOf("CNF/B1/1", "CNF/B1/2"), page.passengers.map { it.currentStatus })
    }

    @Test
    fun routeListsStopsWithHaltsAndRunDays() {
        val route = ask { TrainApiClient.getTrainRoute("12615", it) }.value as RouteModelRD
        val stops = route.getOnlyStopStations()
        assertEquals(listOf("NEW DELHI-NDLS", "AGRA CANTT-AGC"), stops.take(2))
        assertEquals("CHENNAI CENTRAL-MAS", stops.last())
        // The source stop's halt is "-", and the later stops give their halt in minutes.
        assertEquals(listOf("-", "5", "5", "10"), route.Schedule.take(4).map { it.HaltMinutes })
        assertEquals(listOf("Mon", "Wed", "Fri", "Sun"), route.getRunDays())
    }

    @Test
    fun availabilityCountsBookedSeatsPerDateAndClass() {
        val rows = ask { TrainApiClient.checkSeatAvailability("12951", "NDLS", "BCT", "15-01-2027", "GN", "3A", it) }.value as List<*>
        val first = rows[0] as SeatAvailability
        // jDate comes back without zero padding: "15-1-2027" for a request of "15-01-2027".
        assertEquals("15-1-2027", first.jDate)
        // seven passengers hold the six berths and one RAC place
        assertEquals("3A - RAC 2 - (75%)", first.displaySeat)
        assertEquals(1842, first.totFare)
        // The following date has no bookings, so it shows the full six places.
        assertEquals("AVAILABLE-0006", (rows[1] as SeatAvailability).seat)
    }

    @Test
    fun betweenStationsListsTrainsStoppingAtBothInOrder() {
        val trains = between("NDLS", "BPL").train_between_stations
        // Only trains that stop at both stations are listed, in this order.
        assertEquals(listOf("12615", "12002"), trains.map { it.train_number })
        assertEquals("08H:30M", trains[1].duration)
        assertEquals(listOf("CC", "EC"), trains[1].class_type.map { it.coach_type })
    }

    @Test
    fun suggestionsMatchTheTypedPrefix() {
        val stations = ask {
            (TrainApiClient.stationApiHolder.value as TrainApi).searchStations("bho", true).enqueue(TrainResponseCallback(it, 3))
        }.value as Stations
        assertEquals(listOf("BPL"), stations.items.map { it.station_code })
        val trains = ask {
            (TrainApiClient.trainApiHolder.value as TrainApi).searchTrains("gra", "en").enqueue(TrainResponseCallback(it, 8))
        }.value as TrainSugg
        // A train suggestion reads "number NAME (source code)".
        assertEquals(listOf("12615 GRAND SOUTH EXPRESS (NDLS)"), trains.suggestions)
    }

    @Test
    fun errorRepliesReachTheScreensErrorPaths() {
        // an unknown PNR gives a page without a train, which the PNR screen treats as not found
        val unknown = ask { TrainApiClient.getPnrStatus("1234567890", it) }.value as TRPnrData
        // An unknown PNR still reaches onSuccess, with an empty trainName.
        assertEquals("", unknown.trainName)
        // An empty PNR goes to showErrorDialog instead.
        assertEquals("Server error", ask { TrainApiClient.getPnrStatus("", it) }.error)
        // An unknown train succeeds with a null value, not an error.
        assertNull(ask { TrainApiClient.getTrainRoute("99999", it) }.value)
        // The reverse direction gives an empty list, not an error.
        assertEquals(emptyList<Any>(), between("BCT", "NDLS").train_between_stations)
        // Reversing the stations for availability gives the "Data not found!" error.
        assertEquals("Data not found!", ask { TrainApiClient.checkSeatAvailability("12951", "BCT", "NDLS", "15-01-2027", "GN", "3A", it) }.error)
    }
}
