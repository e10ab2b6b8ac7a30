/*
 * Drives the seat availability screens in Robolectric against the local TrainServer, which
 * SeatScreens.server starts before each test. Replies arrive over HTTP on other threads, so each
 * check waits with waitUntil, which keeps idling the main looper until the condition holds. The
 * hub tests fill SeatAvailabilityActivity's forms, click search and read the Intent it asked to
 * start through nextScreen. The result-screen tests build SeatAvailabilityDetailsActivity from
 * such an Intent, or from details, and read back the SeatAvailability rows of its ResultsAdapter.
 * Journey dates come from day, so every query date is taken relative to the day the suite runs.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.ResultsAdapter
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.alert
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.rowText
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.toast
import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.SearchResultActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvlNewActivity
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTrainSearchView
import com.sm.raillib.availability.model.ry.SeatAvailability
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 6: seat availability by train (route stops, class, day) and by station pair, and its result screen's re-queries. */
@RunWith(RobolectricTestRunner::class)
class SeatAvailabilityTest {

    /**
     * Sets robolectric.useRealSpinnerSelection before any activity is built, so that setSelection
     * further down fires the spinners' listeners. It also starts the server, which happens only
     * once for the whole JVM.
     */
    @Before
    fun server() = SeatScreens.server()

    /**
     * Returns today plus offset days as dd-MM-yyyy. Calendar.add carries into the month and year:
     * offset 1 on 31-12 gives 01-01 of the next year. Locale.ENGLISH fixes the digit format
     * whatever the default locale is.
     */
    private fun day(offset: Int): String {
        val day = Calendar.getInstance()
        day.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.time)
    }

    /** The result screen with the extras the train tab gives it. */
    private fun details(aClass: String) = Robolectric.buildActivity(SeatAvailabilityDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SeatAvailabilityDetailsActivity::class.java)
            .putExtra("trainNum", "12951-WEST COAST SUPERFAST").putExtra("src", "NDLS").putExtra("dest", "KOTA")
            .putExtra("date", day(1)).putExtra("aClass", aClass).putExtra("quota", "GN")
            .putStringArrayListExtra("classes", arrayListOf("SL", "3A", "2A")).putStringArrayListExtra("days", arrayListOf("Mon"))
    ).setup().get()

    /**
     * Reads the adapter's items back as SeatAvailability rows so fields such as jDate can be
     * compared. The cast fails with a ClassCastException if the list holds another adapter type.
     */
    private fun rows(seats: RecyclerView) = (seats.adapter as ResultsAdapter).items as List<SeatAvailability>

    @Test
    fun byTrainThePickedStopsClassAndDayGiveTheAvailabilityRows() {
        // setup() runs create, start and resume, so the search box and the spinners exist before a
        // train is picked.
        val hub = Robolectric.buildActivity(SeatAvailabilityActivity::class.java).setup().get()
        // Types "12951" and picks suggestion 0. The route stops then reach the destination spinner
        // asynchronously, which is why the next line waits for them.
        ScreenSteps.pick(hub.findViewById<AppTrainSearchView>(R.id.searchView), "12951", 0)
        // the stops after the boarding station NDLS: KOTA, BRC, BCT
        assertTrue(waitUntil { hub.findViewById<Spinner>(R.id.destination_station_id).count == 3 })
        // The destination spinner keeps its first entry, KOTA. The class at position 2 is the "2A"
        // that the Intent check below expects.
        hub.findViewById<Spinner>(R.id.class_id).setSelection(2)
        hub.findViewById<Spinner>(R.id.week_days_spinner).setSelection(1)
        hub.findViewById<View>(R.id.button_search).performClick()

        // The !! fails the test at once if the search click started no screen.
        val intent = nextScreen()!!
        // The date extra is compared with day(1), computed again here, although only a weekday was
        // selected. The comparison therefore depends on the run not crossing midnight between the
        // two calls.
        assertEquals(listOf("12951-WEST COAST SUPERFAST", "NDLS", "KOTA", "2A", "GN", day(1)),
            listOf("trainNum", "src", "dest", "aClass", "quota", "date").map { intent.getStringExtra(it) })
        // Feeding the hub's own Intent to the result screen also checks that its extras are enough
        // to run the query.
        val seats = Robolectric.buildActivity(SeatAvailabilityDetailsActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.seats_recyclerview)
        // The first row's seatStatus joins the class and the seat state, as in "2A -
        // AVAILABLE-0006".
        assertTrue(waitUntil { seats.adapter?.itemCount == 6 })
        assertEquals("2A - AVAILABLE-0006", rowText(seats, 0, R.id.seatStatus))
    }

    @Test
    fun byStationsThePairAndDateOpenTheTrainsBetweenThemButNotWithoutADate() {
        val hub = Robolectric.buildActivity(SeatAvailabilityActivity::class.java).setup().get()
        hub.findViewById<AppStationSearchView>(R.id.sourceSearch).setQueryText("AGRA CANTT-AGC")
        hub.findViewById<AppStationSearchView>(R.id.destinationSearch).setQueryText("BHOPAL JN-BPL")
        // This first click has no date, so it must show the toast and start no screen.
        hub.findViewById<View>(R.id.button).performClick()
        assertEquals("Select date first", toast())
        assertNull(nextScreen())

        // Setting the date view's text directly is enough here: the second click then starts the
        // train list.
        hub.findViewById<TextView>(R.id.date).text = "20-12-2026"
        hub.findViewById<View>(R.id.button).performClick()
        val intent = nextScreen()!!
        assertEquals(SearchTrainDetailsActivity::class.java.name, intent.component!!.className)
        // Each station box's text, such as "AGRA CANTT-AGC", gives the code as src and the name as
        // srcN.
        assertEquals(listOf("AGC", "BPL", "20-12-2026", "AGRA CANTT", "BHOPAL JN"),
            listOf("src", "dest", "date", "srcN", "destN").map { intent.getStringExtra(it) })
    }

    @Test
    fun nextDatesAnotherClassAndAnotherQuotaAskAgain() {
        val screen = details("2A")
        val seats = screen.findViewById<RecyclerView>(R.id.seats_recyclerview)
        assertTrue(waitUntil { seats.adapter?.itemCount == 6 })
        // Keeps the date of the sixth and last row on the page. After nextButton, the new page's
        // first row must carry that same date.
        val last = rows(seats)[5].jDate
        screen.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(waitUntil { rows(seats)[0].jDate == last })

        val classes = screen.findViewById<RecyclerView>(R.id.classesRc)
        assertTrue(waitUntil { classes.findViewHolderForAdapterPosition(0) != null })
        // Tapping the first class chip asks again with that class, so the first row changes from
        // 2A to SL.
        classes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.date_button).performClick()
        assertTrue(waitUntil { rowText(seats, 0, R.id.seatStatus) == "SL - AVAILABLE-0006" })

        // Quota position 1 must change the quota label to "TQ".
        screen.findViewById<Spinner>(R.id.quota_spinner).setSelection(1)
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.quota).text.toString() == "TQ" })
    }

    @Test
    fun noAvailabilityForTheClassGivesTheAlertAndNextAsksAgain() {
        // Class 1A gets no rows from the server, so the screen shows the "Data not found!" dialog.
        val screen = details("1A")
        assertTrue(waitUntil { alert() == "Data not found!" })
        // Keeping the first dialog lets the wait below require a new dialog (compared with !==),
        // not the same one still on screen.
        val first = ShadowDialog.getLatestDialog()
        screen.findViewById<View>(R.id.nextButton).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() !== first && alert() == "Data not found!" })
    }

    @Test
    fun searchResultsListTheTrainsFromTheGivenStationToTheOther() {
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
                .putExtra("sid", "AGC").putExtra("did", "BPL").putExtra("date", "20-12-2026")).setup().get()
        assertEquals("20-12-2026", screen.findViewById<Toolbar>(R.id.toolbar).subtitle)
        // The list is found as the container's first child rather than by an id.
        val list = screen.findViewById<ViewGroup>(R.id.container).getChildAt(0) as RecyclerView
        assertTrue(waitUntil { list.adapter?.itemCount == 2 })
    }

    @Test
    fun theNewAvailabilityScreenTakesAPickedDate() {
        val screen = Robolectric.buildActivity(SeatAvlNewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SeatAvlNewActivity::class.java)
                .putExtra("src", "NDLS").putExtra("dest", "KOTA").putExtra("date", day(10))).setup().get()
        // The list stays GONE until a query fills it.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)
        // Calls the click handler directly with a null view, which opens the DatePickerDialog.
        screen.onDateClick(null)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker starts on the day of the date extra: the first two characters of day(10), so
        // "07-..." gives 7.
        assertEquals(day(10).substring(0, 2).toInt(), picker.datePicker.dayOfMonth)
        // DatePicker months are zero-based: month 0 with day 5 of 2027 becomes "05-01-2027".
        screen.onDateSet(picker.datePicker, 2027, 0, 5)
        assertEquals("05-01-2027", screen.date)
    }
}
