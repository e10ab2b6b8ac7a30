/*
 * Walks the seat map path from Home. It finds the "Seat Map" tile and then a coach class row by
 * their text, and clicks each one. After each click it takes the screen that was started from the
 * previous activity with ScreenSteps.next. The last screen must show the class as its toolbar
 * subtitle and a decoded coach picture.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.next
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.withText
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Seat map from Home: a coach class row opens its seat layout picture. */
@RunWith(RobolectricTestRunner::class)
class SeatMapTest {

    @Before
    fun server() = ScreenSteps.server()

    @Test
    fun seatMapRowShowsItsCoachPicture() {
        val home = open(MainActivity::class.java)
        withText(home.window.decorView, "Seat Map")!!.performClick()
        val list = next(home)
        // The row is found by its text inside the list, so changing the row label breaks this
        // lookup.
        withText(list.findViewById<RecyclerView>(R.id.recyclerView), "AC 3 Tier (3A)")!!.performClick()
        val picture = next(list)
        assertEquals("AC 3 Tier (3A)", picture.findViewById<Toolbar>(R.id.toolbar).subtitle)
        // The cast throws if the image view holds a drawable that is not a BitmapDrawable. A
        // non-null bitmap shows that the picture was decoded.
        assertNotNull((picture.findViewById<ImageView>(R.id.seat_img).drawable as BitmapDrawable).bitmap)
    }
}
