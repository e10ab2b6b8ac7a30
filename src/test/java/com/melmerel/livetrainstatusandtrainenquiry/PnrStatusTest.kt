/*
 * Tests PNR status end to end: the lookup form, the details screen, the share intent, and the
 * saved entry in My trips. `ask` types and submits a PNR. Each following screen is built from the
 * intent `nextScreen` returns, and waits are for the server's reply to land. One lookup in a test
 * leaves a trip that My trips and a new form both read back. Refusals are checked through the
 * latest showing dialog.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.MyTripsActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PNRDetailsActivity
import com.melmerel.livetrainstatusandtrainenquiry.pnrstatus.activities.PnrActivity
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

/** Jobs 3 and 4: a PNR's status from the server stand-in, then its entry in My trips. */
@RunWith(RobolectricTestRunner::class)
class PnrStatusTest {

    /**
     * The server is started before every test so each lookup gets a reply.
     */
    @Before
    fun server() = startServer()

    /**
     * The form is returned whether or not submitting opened a screen, so each caller checks
     * `nextScreen` itself.
     */
    private fun ask(pnr: String): PnrActivity {
        val form = Robolectric.buildActivity(PnrActivity::class.java).setup().get()
        form.binding.queryInput.setText(pnr)
        form.binding.submitButton.performClick()
        return form
    }

    /**
     * This is null when there is no dialog or it has been dismissed. A dialog of another type
     * would throw ClassCastException on the cast.
     */
    private fun alert(): String? = (ShadowDialog.getLatestDialog() as AlertDialog?)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aKnownPnrShowsItsJourneyAndPassengersThenAppearsInMyTrips() {
        ask("2401234567")
        val details = Robolectric.buildActivity(PNRDetailsActivity::class.java, nextScreen()).setup().get()
        assertTrue(waitUntil { details.binding.detailsLayout.visibility == View.VISIBLE })
        assertEquals("WEST COAST SUPERFAST-12951", details.binding.trainNameText.text.toString())
        assertEquals("NDLS", details.binding.fromStationText.text.toString())
        assertEquals("BCT", details.binding.toStationText.text.toString())
        // The server's record for this PNR holds two passengers.
        assertEquals(2, details.binding.passengerList.adapter!!.itemCount)
        details.findViewById<View>(R.id.screenshotButton).performClick()
        // The screenshot button's started intent wraps another intent under EXTRA_INTENT, and that
        // inner one must carry the image as EXTRA_STREAM.
        val share = nextScreen()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM))

        // The lookup above saved this PNR, so a new My trips screen must list it.
        val trips = Robolectric.buildActivity(MyTripsActivity::class.java).setup().get()
        val list = trips.findViewById<RecyclerView>(R.id.recycler_layout)
        // Both conditions are needed: the adapter count alone does not mean the row has been laid
        // out for `getChildAt(0)`.
        assertTrue(waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 })
        assertEquals("2401234567", list.getChildAt(0).findViewById<TextView>(R.id.pnrNumber).text.toString())
        assertEquals("WEST COAST SUPERFAST", list.getChildAt(0).findViewById<TextView>(R.id.train_name).text.toString())
        list.getChildAt(0).performClick()
        // Tapping the saved trip starts a screen with the PNR under the "pnr" extra.
        assertEquals("2401234567", nextScreen()?.getStringExtra("pnr"))
        val again = Robolectric.buildActivity(PnrActivity::class.java).setup().get()
        // The new form's autocomplete offers the looked-up PNR first.
        assertEquals("2401234567", again.binding.queryInput.adapter.getItem(0))
    }

    @Test
    fun aCopiedPnrIsPastedIntoTheEmptyField() {
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("pnr", "2405550123"))
        // The clip is set before the form is created, so the field is filled as the screen starts.
        val form = Robolectric.buildActivity(PnrActivity::class.java).setup().get()
        assertEquals("2405550123", form.binding.queryInput.text.toString())
    }

    @Test
    fun myTripsWithoutSavedPnrsShowsTheEmptyState() {
        val trips = Robolectric.buildActivity(MyTripsActivity::class.java).setup().get()
        // Each test runs in a fresh application, so nothing is saved and the empty-state layout
        // shows.
        assertEquals(View.VISIBLE, trips.findViewById<View>(R.id.initial_text_layout).visibility)
    }

    @Test
    fun aNineDigitPnrIsRefused() {
        // Nine digits, one short of a valid PNR, must raise an alert and open no screen.
        ask("240123456")
        assertTrue(alert() != null)
        assertNull(nextScreen())
    }

    @Test
    fun anUnknownPnrGetsTheNoDataAlert() {
        // An unknown ten-digit PNR still opens the details screen, which then shows the no_data
        // alert once the reply arrives.
        ask("2400000000")
        val details = Robolectric.buildActivity(PNRDetailsActivity::class.java, nextScreen()).setup().get()
        assertTrue(waitUntil { alert() != null })
        assertEquals(details.getString(R.string.no_data), alert())
    }
}
