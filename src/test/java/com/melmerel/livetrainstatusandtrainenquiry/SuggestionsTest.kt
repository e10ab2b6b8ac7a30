/*
 * Checks the train and station search boxes against suggestions from the local server. Two typed
 * characters must bring no cursor at all. ScreenSteps.pick then types three characters and picks a
 * row, after which the test reads the suggestion cursor's columns and the query text the pick left
 * in the box. Each box is the SearchView of a real screen opened with ScreenSteps.open.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.database.Cursor
import android.os.Looper
import androidx.appcompat.widget.SearchView
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.pick
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search boxes: three typed characters bring the server's suggestions; a pick fills the box. */
@RunWith(RobolectricTestRunner::class)
class SuggestionsTest {

    @Before
    fun server() = ScreenSteps.server()

    /**
     * Moves the cursor to each row in turn and reads the named columns as strings.
     * getColumnIndexOrThrow fails the test if the reply lacks a column.
     */
    private fun rows(cursor: Cursor, vararg columns: String): List<List<String>> =
        (0 until cursor.count).map { cursor.moveToPosition(it); columns.map { c -> cursor.getString(cursor.getColumnIndexOrThrow(c)) } }

    @Test
    fun trainAndStationSuggestionsFillTheBox() {
        val train = open(TrainRouteActivity::class.java).findViewById<SearchView>(R.id.searchView)
        train.setQuery("we", false)
        // The sleep and the idle give a request time to happen. The null cursor then shows that
        // two characters send none.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(train.suggestionsAdapter.cursor)
        pick(train, "wes", 0)
        // The train cursor has a num, a name and a src column. Picking row 0 writes "number-name"
        // into the box.
        assertEquals(listOf(listOf("12951", "WEST COAST SUPERFAST", "NDLS")), rows(train.suggestionsAdapter.cursor, "num", "name", "src"))
        assertEquals("12951-WEST COAST SUPERFAST", train.query.toString())

        val station = open(TrainBWStationActivity::class.java).findViewById<SearchView>(R.id.sourceSearch)
        pick(station, "kot", 0)
        assertEquals(listOf(listOf("KOTA", "KOTA JN")), rows(station.suggestionsAdapter.cursor, "code", "name"))
        // Station rows write the name first and then the code, as in "KOTA JN-KOTA".
        assertEquals("KOTA JN-KOTA", station.query.toString())
    }
}
