/*
 * Covers trains between two stations. The form test swaps the two boxes and reads the started
 * Intent's extras. The list tests build SearchTrainDetailsActivity or
 * TrainBWStationDetailsActivity with src, dest and date extras and wait for the server's rows.
 * They then sort with the spinner or the dialogs, and tap a class tile to load that class's
 * availability inside the row. Row text comes from SeatScreens.rowText, which gives "" for rows
 * not yet laid out, so each check waits on the adapter's count or the text first.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.alert
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.rowText
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.toast
import com.melmerel.livetrainstatusandtrainenquiry.searchtrain.activities.SearchTrainDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppStationSearchView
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

/** Job 7: trains between two stations for a date, their sort, a class tile's availability, and the no-train alert. */
@RunWith(RobolectricTestRunner::class)
class TrainsBetweenStationsTest {

    @Before
    fun server() = SeatScreens.server()

    /** The train list as the form opens it for AGC to BPL, or for another pair. */
    private fun list(from: String = "AGC", to: String = "BPL") = Robolectric.buildActivity(SearchTrainDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchTrainDetailsActivity::class.java).putExtra("src", from).putExtra("dest", to)
            .putExtra("date", "20-12-2026").putExtra("srcN", from).putExtra("destN", to)).setup().get()

    /**
     * Reads each row's train label. A row not laid out yet reads "", so the list only matches once
     * every row is bound.
     */
    private fun names(trains: RecyclerView) = (0 until trains.adapter!!.itemCount).map { rowText(trains, it, R.id.trainNumberName) }

    @Test
    fun twoLinkedStationsAndADateListTheirTrainsByDeparture() {
        val form = Robolectric.buildActivity(TrainBWStationActivity::class.java).setup().get()
        form.findViewById<AppStationSearchView>(R.id.sourceSearch).setQueryText("BHOPAL JN-BPL")
        form.findViewById<AppStationSearchView>(R.id.destinationSearch).setQueryText("AGRA CANTT-AGC")
        // Swapping turns BPL to AGC into AGC to BPL, as the extras below confirm.
        form.swap(form.findViewById(R.id.swap))
        form.findViewById<TextView>(R.id.date).text = "20-12-2026"
        form.findViewById<View>(R.id.button).performClick()

        val intent = nextScreen()!!
        assertEquals(listOf("AGC", "BPL", "20-12-2026"), listOf("src", "dest", "date").map { intent.getStringExtra(it) })
        val trains = Robolectric.buildActivity(SearchTrainDetailsActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { trains.adapter?.itemCount == 2 })
        // The rows are in departure order: 12002 leaves AGC before 12615.
        assertEquals(listOf("12002-CAPITAL SHATABDI", "12615-GRAND SOUTH EXPRESS"), names(trains))
        // The fromCode view holds the departure time, not a station code.
        assertEquals("07:55", rowText(trains, 0, R.id.fromCode))
        assertEquals("06h 35m", rowText(trains, 0, R.id.duration))
    }

    @Test
    fun theSameStationTwiceIsRefused() {
        val form = Robolectric.buildActivity(TrainBWStationActivity::class.java).setup().get()
        form.findViewById<AppStationSearchView>(R.id.sourceSearch).setQueryText("AGRA CANTT-AGC")
        form.findViewById<AppStationSearchView>(R.id.destinationSearch).setQueryText("AGRA CANTT-AGC")
        form.findViewById<View>(R.id.button).performClick()
        assertEquals("Please enter a valid Station Code", toast())
        assertNull(nextScreen())
    }

    @Test
    fun sortingByDurationPutsTheShorterJourneyFirst() {
        val screen = list()
        val trains = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { trains.adapter?.itemCount == 2 })
        // Sort position 2 orders the trains by duration, so 12615 moves first.
        screen.findViewById<Spinner>(R.id.sortSpinner).setSelection(2)
        assertTrue(waitUntil { names(trains) == listOf("12615-GRAND SOUTH EXPRESS", "12002-CAPITAL SHATABDI") })
        val tiles = trains.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.coachContainer)
        // The coach tiles are plain TextViews in coachContainer, one for each class.
        assertEquals(listOf("SL", "3A", "2A"), (0 until tiles.childCount).map { (tiles.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aClassTileShowsThatClassAvailability() {
        val trains = list().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { trains.adapter?.itemCount == 2 })
        val row = trains.findViewHolderForAdapterPosition(1)!!.itemView
        val tiles = row.findViewById<android.view.ViewGroup>(R.id.coachContainer)
        assertEquals(listOf("SL", "3A", "2A"), (0 until tiles.childCount).map { (tiles.getChildAt(it) as TextView).text.toString() })
        // Tile 2, which is 2A, fills that row's own coachList with six availability rows.
        tiles.getChildAt(2).performClick()
        val seats = row.findViewById<RecyclerView>(R.id.coachList)
        assertTrue(waitUntil { seats.adapter?.itemCount == 6 })
        assertEquals("2A - AVAILABLE-0006", rowText(seats, 0, R.id.seatStatus))
    }

    @Test
    fun withoutADateTheListStaysEmpty() {
        val screen = Robolectric.buildActivity(SearchTrainDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchTrainDetailsActivity::class.java)
                .putExtra("src", "AGC").putExtra("dest", "BPL")).setup().get()
        // With no date extra, no adapter is ever set, so no list is shown.
        assertNull(screen.findViewById<RecyclerView>(R.id.recyclerView).adapter)
    }

    @Test
    fun aPairWithNoTrainGetsTheAlert() {
        // BCT to NDLS has no train, which gives the "No Direct Train available" dialog.
        list("BCT", "NDLS")
        assertTrue(waitUntil { alert() == "No Direct Train available" })
    }

    @Test
    fun theShortListFiltersByTrainTypeAndSorts() {
        val screen = Robolectric.buildActivity(TrainBWStationDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrainBWStationDetailsActivity::class.java)
                .putExtra("src", "AGC").putExtra("dest", "BPL").putExtra("date", "20-12-2026")).setup().get()
        val trains = screen.findViewById<RecyclerView>(R.id.recycler_result)
        assertTrue(waitUntil { trains.adapter?.itemCount == 2 })
        assertEquals(listOf("12002-CAPITAL SHATABDI", "12615-GRAND SOUTH EXPRESS"), (0..1).map { rowText(trains, it, R.id.title) })

        screen.findViewById<View>(R.id.btn_sortBy).performClick()
        // Row 2 of the sort dialog puts 12615 first.
        pick(2)
        assertTrue(waitUntil { rowText(trains, 0, R.id.title).startsWith("12615") })

        screen.findViewById<View>(R.id.btn_filterBy).performClick()
        // Row 5 of the filter dialog leaves only 12002, one row.
        pick(5)
        assertTrue(waitUntil { trains.adapter?.itemCount == 1 && rowText(trains, 0, R.id.title).startsWith("12002") })
    }

    /** Picks row [position] of the open list dialog. */
    private fun pick(position: Int) {
        // Clicks the dialog list's row with a null view. The item click listener receives the
        // position and, as its id, the same number.
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list_dialog)
        list.performItemClick(null, position, position.toLong())
    }
}
