/*
 * Follows the train route path from Home: the Train Route tile, then the form, then the route
 * list. Each new screen is taken with ScreenSteps.next from the activity that started it. After
 * the route screen finishes, resuming the form must show the train in its recents, and deleting it
 * must empty them. A second test checks the short-number toast and the alert for an unknown train.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.alert
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.next
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.resume
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.texts
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.until
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.withText
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Train route from Home: the stops in order, then the train in the recents. */
@RunWith(RobolectricTestRunner::class)
class TrainRouteTest {

    @Before
    fun server() = ScreenSteps.server()

    /**
     * setQuery(false) only fills the box without submitting it. The button click is what starts
     * the search.
     */
    private fun search(form: Activity, train: String) {
        form.findViewById<SearchView>(R.id.searchView).setQuery(train, false)
        form.findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun routeListsStopsInOrderThenShowsInRecents() {
        val home = open(MainActivity::class.java)
        withText(home.window.decorView, "Train Route")!!.performClick()
        val form = next(home)
        search(form, "12951")
        val route = next(form)
        val list = route.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for four laid-out rows, since the route arrives asynchronously.
        until { list.childCount == 4 }
        // station, km, arrival, departure, halt of each stop
        assertEquals(listOf("NEW DELHI\n(NDLS)", "0", "Source", "17:00", "-"), texts(list.getChildAt(0)).filter { it.isNotEmpty() })
        assertEquals(listOf("KOTA JN\n(KOTA)", "465", "22:00", "22:10", "10"), texts(list.getChildAt(1)).filter { it.isNotEmpty() })
        // Reads index 1 of the unfiltered texts, so an empty first entry still counts.
        assertEquals("MUMBAI CENTRAL\n(BCT)", texts(list.getChildAt(3))[1])
        route.finish()
        // Resuming the form after the route finishes is when the recents list shows the train just
        // searched.
        resume(form)
        val recents = form.findViewById<RecyclerView>(R.id.recentRoutes)
        assertEquals(listOf("12951"), texts(recents))
        // findViewById on the list returns the first row's delete icon, which is the only row.
        recents.findViewById<View>(R.id.imgDelete).performClick()
        // The form is resumed again before the count is checked.
        resume(form)
        assertEquals(0, recents.adapter!!.itemCount)
    }

    @Test
    fun invalidTrainIsRefusedAndUnknownTrainGetsItsAlert() {
        val form = open(TrainRouteActivity::class.java)
        // "12" is refused at once with a toast.
        search(form, "12")
        assertEquals("Please enter a valid Train number", ShadowToast.getTextOfLatestToast())
        search(form, "99999")
        // "99999" passes the form's check and opens the route screen, which then shows the alert
        // once the server answers.
        next(form)
        until { alert() != null }
        assertEquals("Data not found", alert())
    }
}
