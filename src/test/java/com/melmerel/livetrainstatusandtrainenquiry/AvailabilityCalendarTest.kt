/*
 * Checks the seat availability calendar for train 12615. The form fills its station spinners from
 * the picked train and starts the detail screen with the train entry and two stop codes as extras.
 * The detail screen lists near-by dates, which the tests read back through
 * AvailCalAdapter.itemList. Further tests cover the class chips, the status filter, the sort, the
 * grouping of rows under date headers, and the alerts for a journey the train does not make and
 * for an empty train number.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.lanmefen.AvailCalAdapter
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.alert
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvailCalDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView
import com.sm.raillib.avalcal.modelGo.NearByDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 8: a train and two of its stops give the near-by dates' availability; class chips, filter and sort change what is shown. */
@RunWith(RobolectricTestRunner::class)
class AvailabilityCalendarTest {

    @Before
    fun server() = SeatScreens.server()

    /**
     * Starts the detail screen directly with the three extras the form would send; from and to are
     * station codes such as AGC and BPL.
     */
    private fun calendar(from: String, to: String) = Robolectric.buildActivity(SeatAvailCalDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SeatAvailCalDetailsActivity::class.java)
            .putExtra("trainNameNum", "12615-GRAND SOUTH EXPRESS").putExtra("src", from).putExtra("dest", to)).setup().get()

    /** The rows the calendar shows: header strings and dates. */
    private fun shown(screen: SeatAvailCalDetailsActivity) =
        (screen.findViewById<RecyclerView>(R.id.seat_rc).adapter as AvailCalAdapter).itemList

    @Test
    fun aTrainAndTwoOfItsStopsShowTheNearbyDatesInStatusColours() {
        val form = Robolectric.buildActivity(SeatAvlCalenderActivity::class.java).setup().get()
        ScreenSteps.pick(form.findViewById<AppTrainSearchView>(R.id.searchView), "12615", 0)
        val to = form.findViewById<Spinner>(R.id.toSpinner)
        // The to spinner first lists 6 stops, and choosing the second from-station leaves 5, so
        // the to list depends on the from choice.
        assertTrue(waitUntil { to.count == 6 })
        form.findViewById<Spinner>(R.id.stationSpinner).setSelection(1)
        assertTrue(waitUntil { to.count == 5 })
        to.setSelection(1)
        form.btnOnClick(form.findViewById(R.id.button))

        val intent = nextScreen()!!
        // The extras carry the full number-name entry and the station codes of the chosen stops,
        // AGC and BPL.
        assertEquals(listOf("12615-GRAND SOUTH EXPRESS", "AGC", "BPL"), listOf("trainNameNum", "src", "dest").map { intent.getStringExtra(it) })
        val screen = Robolectric.buildActivity(SeatAvailCalDetailsActivity::class.java, intent).setup().get()
        val dates = screen.findViewById<RecyclerView>(R.id.seat_rc)
        assertTrue(waitUntil { shown(screen).size == 6 })
        val first = shown(screen)[0] as NearByDate
        val row = dates.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first.date.humanize_day, row.findViewById<android.widget.TextView>(R.id.day).text.toString())
        // The day cell shows the date's humanize_day text and is coloured with the status_color of
        // that date's availability.
        assertEquals(Color.parseColor(first.availablity.status_color), (row.findViewById<View>(R.id.day).background as ColorDrawable).color)
    }

    @Test
    fun aClassChipAsksForThatClass() {
        val screen = calendar("AGC", "BPL")
        val chips = screen.findViewById<RecyclerView>(R.id.date_rc)
        // Waits for three class chips and the first rows before tapping, so the click reaches a
        // bound chip.
        assertTrue(waitUntil { chips.adapter?.itemCount == 3 && shown(screen).isNotEmpty() })
        chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // After the tap, every row must carry class SL, so the first chip stands for SL here.
        assertTrue(waitUntil { shown(screen).all { (it as NearByDate).availablity.`class` == "SL" } })
    }

    @Test
    fun theStatusFilterAndTheSortChangeTheRows() {
        val screen = calendar("AGC", "BPL")
        assertTrue(waitUntil { shown(screen).size == 6 })
        val firstDate = (shown(screen)[0] as NearByDate).date.date

        screen.openFilter(screen.findViewById(R.id.sort_label))
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // Picks the second filter item. The result has 12 rows, headers included, and starts with
        // the header of the first date.
        list.performItemClick(null, 1, 1)
        // a "dd-MM-yyyy (EEE)" header before each available date
        assertEquals(12, shown(screen).size)
        assertTrue((shown(screen)[0] as String).startsWith(firstDate))

        screen.openSort(screen.findViewById(R.id.sort_label))
        // After the sort, the first date's header and row sit last, at positions 10 and 11.
        assertTrue((shown(screen)[10] as String).startsWith(firstDate))
        assertEquals(firstDate, (shown(screen)[11] as NearByDate).date.date)

        // two rows of one date share its header
        screen.setSeatData(listOf(shown(screen)[11], shown(screen)[11]))
        // setSeatData regroups the given rows: two rows of one date give one header plus those two
        // rows, 3 in all.
        assertEquals(3, shown(screen).size)
    }

    @Test
    fun aJourneyTheTrainDoesNotMakeGetsUnavailableData() {
        calendar("BPL", "AGC")
        // The train does not run from BPL to AGC, so the answer ends in the Unavailable Data
        // alert.
        assertTrue(waitUntil { alert() == "Unavailable Data" })
    }

    @Test
    fun noTrainNumberIsRefused() {
        val form = Robolectric.buildActivity(SeatAvlCalenderActivity::class.java).setup().get()
        // With the search field empty, the form alerts instead of starting the detail screen.
        form.btnOnClick(form.findViewById(R.id.button))
        assertEquals("Please enter a valid Train number", alert())
    }
}
