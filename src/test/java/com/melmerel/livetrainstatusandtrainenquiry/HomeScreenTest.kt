/*
 * Drives the home screen in a tall h1200dp configuration, so that grid.getChildAt reaches all nine
 * entries. Checks what each control starts: the grid buttons, the second footer, the home and
 * share menu items, the drawer with back handling and the exit dialog, the path after refusing
 * notifications, and the switch to Hindi. Screens are checked by the intent Robolectric records as
 * started next, since it records intents rather than launching them.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.provider.Settings
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachRouteActivity
import com.melmerel.livetrainstatusandtrainenquiry.home.AboutActivity
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import com.melmerel.livetrainstatusandtrainenquiry.livestation.activities.LiveStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity
import com.melmerel.livetrainstatusandtrainenquiry.runningstatus.activities.RunningStatusByDateActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatavlcalender.SeatAvlCalenderActivity
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.activities.SeatMapActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainbwstation.TrainBWStationActivity
import com.melmerel.livetrainstatusandtrainenquiry.trainroute.activities.TrainRouteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import app.AppPrefs

/** Job 2: the home screen's grid, footers, menu, drawer, exit dialog and language switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HomeScreenTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own MainActivity.
     */
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun opened(): String? = nextScreen()?.component?.className

    @Test
    fun eachHomeEntryOpensItsScreen() {
        // The grid's child order must match the screens list, with entry i opening screens[i].
        val grid = home.getBinding().navigationView.recyclerView as RecyclerView
        val screens = listOf(PnrActivity::class, RunningStatusByDateActivity::class, SeatAvailabilityActivity::class,
            TrainBWStationActivity::class, CoachRouteActivity::class, SeatAvlCalenderActivity::class, MyTripsActivity::class,
            SeatMapActivity::class, TrainRouteActivity::class)
        screens.forEachIndexed { i, screen ->
            grid.getChildAt(i).findViewById<View>(R.id.button).performClick()
            assertEquals(screen.java.name, opened())
        }
        home.findViewById<View>(R.id.footerLayout2).performClick()
        assertEquals(LiveStationActivity::class.java.name, opened())
        // android.R.id.home is the action bar's home item; here it must open AboutActivity.
        shadowOf(home).clickMenuItem(android.R.id.home)
        assertEquals(AboutActivity::class.java.name, opened())
        // AboutActivity is built separately, because Robolectric only records the started intent.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.languageButton).performClick()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        shadowOf(home).clickMenuItem(R.id.action_share)
        // Share goes through a chooser, so only the intent's action is checked.
        assertEquals(Intent.ACTION_CHOOSER, nextScreen()?.action)
    }

    /** Lets the drawer's slide finish: it moves as the screen is drawn. */
    private fun slide() = repeat(5) {
        // Five rounds of 300 ms give 1.5 s of looper time, with a full-window draw after each
        // round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        home.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    @Test
    fun backClosesTheDrawerThenAsksBeforeLeaving() {
        home.getBinding().navigationView.footerLayout.performClick()
        slide()
        assertTrue(home.getBinding().drawer.isDrawerOpen(GravityCompat.START))
        // The first back only closes the open drawer, and the activity must not finish.
        home.onBackPressed()
        slide()
        assertFalse(home.getBinding().drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        // With the drawer shut, back shows the exit dialog instead of finishing at once.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.exitButton).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun refusingNotificationsOffersTheAppSettings() {
        // MainActivity asks for POST_NOTIFICATIONS while starting, so the request is already
        // recorded when the test begins.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0])
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextScreen()?.action)
        // Replays a denial through the activity's own result callback, using the recorded request
        // code.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs posted work before the started settings intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen()?.action)
    }

    @Test
    fun choosingHindiShowsTheHomeScreenInHindi() {
        shadowOf(home).clickMenuItem(R.id.action_change_lan)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the language list must store hi under lang.
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals("hi", AppPrefs.get(RuntimeEnvironment.getApplication()).getString("lang", null))
        // A new MainActivity picks up the stored language, so its strings come out in Hindi.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("पीएनआर स्थिति", again.getString(R.string.pnr_status))
    }
}
