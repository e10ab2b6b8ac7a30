/*
 * Follows coach position from the home screen against a server started before each test: tap a
 * home entry, type train 12951, submit, and read the coach strip on the next screen. The strip's
 * labels must follow the engine-first order. A tapped coach must load a bitmap into posterImage
 * and hide thumbImage, and a second tap must move the background highlight. A train number the
 * server does not know must end in the Unavailable Data alert.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.SeatScreens.alert
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.next
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.texts
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.until
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.withText
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.CoachPostionActivity
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Coach position from Home: the coach order from the engine; a tapped coach shows its layout picture. */
@RunWith(RobolectricTestRunner::class)
class CoachPositionTest {

    @Before
    fun server() = ScreenSteps.server()

    @Test
    fun coachStripStartsAtTheEngineAndATapShowsTheCoachPicture() {
        val home = open(MainActivity::class.java)
        // the Home entry with the coach icon
        withText(home.window.decorView, home.getString(2131886225))!!.performClick()
        val form = next(home)
        // setQuery with submit set to false only fills the field; the button click below starts
        // the search.
        form.findViewById<SearchView>(R.id.searchView).setQuery("12951", false)
        form.findViewById<View>(R.id.button).performClick()
        val coaches = next(form)
        val strip = coaches.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts only attached rows, so all ten coaches must be laid out for the list
        // check below.
        until { strip.childCount > 0 }
        assertEquals(listOf("EN", "GS", "S1", "S2", "S3", "B1", "B2", "A1", "PC", "SLR"),
            (0 until strip.childCount).map { texts(strip.getChildAt(it))[0] })
        withText(strip, "S1")!!.performClick()
        assertNotNull((coaches.findViewById<ImageView>(R.id.posterImage).drawable as BitmapDrawable).bitmap)
        assertEquals(View.GONE, coaches.findViewById<View>(R.id.thumbImage).visibility)
        // picking another coach moves the highlight
        withText(strip, "S2")!!.performClick()
        // Idling lets work posted by the tap run before the backgrounds are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(withText(strip, "S1")!!.background)
        assertNotNull(withText(strip, "S2")!!.background)
    }

    @Test
    fun unknownTrainGetsItsAlert() {
        // The train number arrives as the train extra, skipping the form.
        open(CoachPostionActivity::class.java, Intent().putExtra("train", "99999"))
        until { alert() != null }
        assertEquals("Unavailable Data", alert())
    }
}
