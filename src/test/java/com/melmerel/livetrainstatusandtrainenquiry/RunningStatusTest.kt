/*
 * Tests running status, reached from Home: the per-day details, the invalid-number alert, and the
 * recent-trains list. `form` builds Home, taps the running status entry and builds the form from
 * the started intent, so each test begins at the form. `shown` waits for the details screen's
 * reply before the station adapter is read. Each test starts its own server, and the recent trains
 * a check saves are read back by later forms in the same test.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import com.melmerel.livetrainstatusandtrainenquiry.lastScreen as nextScreen
import com.melmerel.livetrainstatusandtrainenquiry.startServer as server
import ui.adapters.StationAdapter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity
import com.melmerel.livetrainstatusandtrainenquiry.runnstatusnew.RunnStatusDetailsActivityNew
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
import java.time.DayOfWeek
import java.time.LocalDate

/** Job 5: a train's running status from Home, by day; the invalid-number alert; the recent trains. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RunningStatusTest {

    /**
     * The server is started before every test so both the form and the details screen get replies.
     */
    @Before
    fun start() = server()

    /** Home's running status entry, then the form with the train typed in. */
    private fun form(train: String): RunningStatusByDateActivity {
        // The entry is the second child of Home's navigation list. The h1200dp qualifier keeps a
        // tall window so that row is laid out.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.getBinding().navigationView.recyclerView as RecyclerView).getChildAt(1).findViewById<View>(R.id.button).performClick()
        val form = Robolectric.buildActivity(RunningStatusByDateActivity::class.java, nextScreen()).setup().get()
        // An empty string leaves the field blank, which the recents test uses to reach the list.
        form.binding.searchView.setSearchText(train)
        return form
    }

    /**
     * The cast fails if the list's adapter is not a StationAdapter.
     */
    private fun shown(details: RunnStatusDetailsActivityNew): StationAdapter {
        assertTrue(waitUntil { details.binding1.progressBar.visibility == View.GONE })
        return details.binding1.itemList.adapter as StationAdapter
    }

    @Test
    fun stationsWithTheCurrentOneForTodayAndYesterday() {
        val form = form("12951-WEST COAST SUPERFAST")
        form.findViewById<View>(R.id.button).performClick()
        val details = Robolectric.buildActivity(RunnStatusDetailsActivityNew::class.java, nextScreen()).setup().get()
        val today = shown(details)
        // The server's route for this train has four stations.
        assertEquals(4, today.itemCount)
        val header = details.binding1.titleView.text.toString()
        // The header must name today's current station and report "no delay". Its text is the
        // failure message.
        assertTrue(header, header.contains(today.stations[today.currentIndex].stationName) && header.contains("no delay"))
        val todayAt = today.currentIndex
        // Spinner position 1 asks for the train that started a day earlier.
        details.binding1.spinner.setSelection(1)
        // A changed header shows the new day's reply has arrived before it is read again.
        assertTrue(waitUntil { details.binding1.titleView.text.toString() != header })
        // Yesterday's train left before today's, so it is further down the line.
        assertTrue(shown(details).currentIndex > todayAt)
    }

    @Test
    fun aLateTrainShowsItsDelayAfterTheSource() {
        // The Shatabdi (5 min late) runs every day but Sunday, the Rajdhani (8 min late) every day but Saturday.
        val sunday = LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY
        // The train is chosen so that it runs on the current day.
        form(if (sunday) "12301-EAST COAST RAJDHANI" else "12002-CAPITAL SHATABDI").findViewById<View>(R.id.button).performClick()
        val details = Robolectric.buildActivity(RunnStatusDetailsActivityNew::class.java, nextScreen()).setup().get()
        shown(details)
        // The first two laid-out rows are the source and the next station.
        val delays = (0 until 2).map { details.binding1.itemList.getChildAt(it).findViewById<TextView>(R.id.delay).text.toString() }
        // The source row shows "RT", and the next row shows the train's late minutes, for example
        // "5m" for the Shatabdi.
        assertEquals(listOf("RT", if (sunday) "8m" else "5m"), delays.map { it.trim() })
    }

    @Test
    fun anInvalidTrainNumberGetsTheAlert() {
        // A three-digit number is refused before any screen opens.
        val form = form("129")
        form.findViewById<View>(R.id.button).performClick()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Please enter a valid Train number", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // No screen was started by the refused check.
        assertNull(nextScreen())
    }

    @Test
    fun aCheckedTrainIsKeptInTheRecentsUntilDeleted() {
        // Checking a train adds it to the recents.
        form("12951-WEST COAST SUPERFAST").findViewById<View>(R.id.button).performClick()
        // A second, empty form shows the saved recents.
        val again = form("")
        val recents = again.findViewById<RecyclerView>(R.id.recentTrains)
        assertEquals(1, recents.adapter!!.itemCount)
        // Tapping the entry puts the whole "number-name" text back into the search box.
        recents.getChildAt(0).performClick()
        assertEquals("12951-WEST COAST SUPERFAST", again.binding.searchView.query.toString())
        recents.getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        assertEquals(0, recents.adapter!!.itemCount)
        // A new form also shows none, so the deletion was kept in storage and not just in this
        // adapter.
        assertEquals(0, Robolectric.buildActivity(RunningStatusByDateActivity::class.java).setup().get().recentTrains.size)
    }
}
