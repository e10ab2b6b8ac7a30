/*
 * Tests the live-station flow from Home to the details list. Each test starts the server in
 * `@Before`. `ask` builds Home, the form and the details screen in turn, each from the intent the
 * previous screen started, which `nextScreen` returns. The list is compared field by field with
 * the answer fetched directly through `TrainApiClient`, and empty or unknown stations are checked
 * through the dialog or toast they produce.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import com.melmerel.livetrainstatusandtrainenquiry.lastScreen as nextScreen
import com.melmerel.livetrainstatusandtrainenquiry.startServer as server
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.pnr3.TrainApiClient
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import com.melmerel.livetrainstatusandtrainenquiry.livestation.activities.LiveStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.livestation.activities.LiveStationDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 12: the trains due at a station within 2 or 4 hours, the note when there are none, an empty code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LiveStationTest {

    /**
     * The server is started before every test, because each test reaches it both from the screens
     * and directly.
     */
    @Before
    fun start() = server()

    /** Home's live station footer, the station typed in, the hours picked, then Get. */
    private fun ask(station: String, hoursAt: Int): LiveStationDetailsActivity? {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.footerLayout2).performClick()
        // This is the intent Home started from the footer click. A null here would mean the click
        // opened nothing.
        val form = Robolectric.buildActivity(LiveStationActivity::class.java, nextScreen()).setup().get()
        form.findViewById<AppStationSearchView>(R.id.sourceSearch).setQuery(station, false)
        // `hoursAt` is a spinner position: the tests pair position 0 with "2" hours and position 1
        // with "4".
        form.findViewById<Spinner>(R.id.hourSpinner).setSelection(hoursAt)
        form.findViewById<View>(R.id.button).performClick()
        // Null means the form started no screen, which is how the empty-code test passes.
        val next = nextScreen() ?: return null
        return Robolectric.buildActivity(LiveStationDetailsActivity::class.java, next).setup().get()
    }

    /**
     * This reads the message of the latest dialog. It throws if that dialog is not an AndroidX
     * AlertDialog or has no message view.
     */
    private fun note(): String = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun trainsDueWithinTwoAndFourHours() {
        // Each pair is a spinner position and the hours value sent to the server for the same
        // choice.
        for ((at, hours) in listOf(0 to "2", 1 to "4")) {
            // The server's own answer for the busiest station at this hour, to check the screen against.
            val (code, due) = listOf("NDLS", "AGC", "GWL", "BPL", "NGP", "KOTA", "BRC", "CNB")
                .map { it to TrainApiClient.getTrainApi().getLiveStation(it, hours).execute().body()!! }.maxBy { it.second.Trains.size }
            // The name before the dash is fixed. The XYZ test shows the code after it is what the
            // screen's request and message use.
            val screen = ask("NEW DELHI-$code", at)!!
            // A GONE progress bar is taken as the sign that the reply has been shown.
            assertTrue(waitUntil { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE })
            // When even the busiest station has no trains, the server's own Message must appear in
            // the dialog instead of a list.
            if (due.Trains.isEmpty()) {
                assertEquals(due.Message, note())
                continue
            }
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // The adapter holds one row per train in the server's answer.
            assertEquals(due.Trains.size, list.adapter!!.itemCount)
            // The h1200dp qualifier gives a tall window, so the first row is laid out and can be
            // read.
            val row = list.getChildAt(0)
            val train = due.Trains[0]
            assertEquals(train.Number + "-" + train.Name, row.findViewById<TextView>(R.id.trainTitle).text.toString())
            // Arrival and departure share one TextView on two lines. For example, arrivals "10:00"
            // and "10:05" show as "10:00\n10:05".
            assertEquals(train.ExpectedArrival + "\n" + train.ExpectedDeparture, row.findViewById<TextView>(R.id.expected).text.toString())
            assertEquals(train.ScheduleArrival + "\n" + train.ScheduleDeparture, row.findViewById<TextView>(R.id.scheduled).text.toString())
        }
    }

    @Test
    fun aStationWithNoTrainGetsTheNote() {
        val screen = ask("Nowhere-XYZ", 0)!!
        assertTrue(waitUntil { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE })
        // The expected note carries the code from after the dash, "XYZ".
        assertEquals("Unknown station code XYZ", note())
    }

    @Test
    fun anEmptyCodeGetsTheToast() {
        // No details screen is started for an empty code; the form only shows a toast.
        assertNull(ask("", 0))
        assertEquals("Please enter a valid Station Code", ShadowToast.getTextOfLatestToast())
    }
}
