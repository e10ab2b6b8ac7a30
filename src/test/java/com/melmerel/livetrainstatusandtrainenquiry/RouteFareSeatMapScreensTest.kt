/*
 * Opens each route, coach, fare, seat map and tourism screen directly, with the extras it needs,
 * and checks its main views exist. A table of class, intent and view ids drives one loop.
 * `ScreenSteps.open` sets each intent's component and runs the screen through setup. After the
 * loop, the test waits for the last screen's background reply so it does not land in a later test.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.until
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachPostionActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivityNew
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapShowActivity
import com.melmerel.livetrainstatusandtrainenquiry.tourism.activity.PlacePreviewActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteDetailsActivity
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route, coach, fare, seat map and tourism screens open with the extras their starters pass and show their main views. */
@RunWith(RobolectricTestRunner::class)
class RouteFareSeatMapScreensTest {

    /**
     * `ScreenSteps.server` just calls `startServer`, so the screens that fetch data have a server
     * to reach.
     */
    @Before
    fun server() = ScreenSteps.server()

    @Test
    fun everyScreenOpensWithItsMainViews() {
        // The train extra joins number and name with a dash. The same Intent object serves two
        // screens, and `open` sets its component anew each time.
        val train = Intent().putExtra("train", "12951-WEST COAST SUPERFAST")
        val fare = Intent().putExtra("trainNum", "12951").putExtra("src", "NDLS").putExtra("dest", "BCT")
        // Each entry is a screen class, the intent it starts with, and the ids that must be found
        // on it once it is set up.
        val screens = listOf<Triple<Class<out Activity>, Intent, List<Int>>>(
            Triple(TrainRouteActivity::class.java, Intent(), listOf(R.id.searchView, R.id.button, R.id.recentRoutes, R.id.gridRecycler)),
            Triple(TrainRouteDetailsActivity::class.java, train, listOf(R.id.recyclerView, R.id.toolbar)),
            Triple(CoachRouteActivity::class.java, Intent(), listOf(R.id.searchView, R.id.button, R.id.faqList)),
            Triple(CoachPostionActivity::class.java, train, listOf(R.id.recyclerView, R.id.posterImage)),
            Triple(FareActivity::class.java, Intent(), listOf(R.id.searchView, R.id.stationSpinner, R.id.toSpinner, R.id.button)),
            Triple(FareDetailsActivityNew::class.java, fare, listOf(R.id.concessionSpinner, R.id.recyclerView)),
            Triple(FareDetailsActivity::class.java, Intent(fare).putExtra("quota", "CK"), listOf(R.id.recyclerView)),
            Triple(SeatMapActivity::class.java, Intent(), listOf(R.id.recyclerView)),
            Triple(SeatMapShowActivity::class.java, Intent().putExtra("title", "Sleeper (SL)").putExtra("imgname", "sl"), listOf(R.id.seat_img)),
            Triple(PlacePreviewActivity::class.java, Intent().putExtra("cityPos", 0).putExtra("pos", 0).putExtra("name", "Taj Mahal"),
                listOf(R.id.webView, R.id.placeImage, R.id.share)),
        )
        // Kept outside the loop so the final wait can reach the last screen, the place preview.
        var screen: Activity? = null
        for ((cls, intent, views) in screens) {
            screen = open(cls, intent)
            for (id in views) {
                // A failure names the screen and the id, for example "FareActivity
                // stationSpinner".
                assertNotNull(cls.simpleName + " " + screen.resources.getResourceEntryName(id), screen.findViewById(id))
            }
        }
        // The place preview fills from a background reply: let it land in this test, not in the next one.
        until { screen!!.findViewById<TextView>(R.id.description).text.isNotEmpty() }
    }
}
