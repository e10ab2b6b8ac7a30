/*
 * Opens PlacePreviewActivity for one place, chosen by the position extras, and waits until the
 * server's description reaches the screen. It then checks the title, the description text and the
 * HTML the WebView was given. Finally it taps share and unwraps the chooser Intent to read the
 * text that would be shared.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.until
import com.melmerel.livetrainstatusandtrainenquiry.tourism.activity.PlacePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tourist place preview shows the stand-in's place with its details and shares it. */
@RunWith(RobolectricTestRunner::class)
class TourismPlacesTest {

    @Before
    fun server() = ScreenSteps.server()

    @Test
    fun placePreviewShowsThePlaceAndSharesIt() {
        // cityPos and pos select the place. The name extra becomes the activity title.
        val preview = open(PlacePreviewActivity::class.java, Intent().putExtra("cityPos", 0).putExtra("pos", 1).putExtra("name", "Agra Fort"))
        val description = preview.findViewById<TextView>(R.id.description)
        until { description.text.isNotEmpty() }
        assertEquals("A red sandstone fort near the Taj.", description.text.toString())
        assertEquals("Agra Fort", preview.title)
        assertEquals("<h3>Agra Fort</h3><p>A red sandstone fort near the Taj. Nearest station: Agra.</p>",
            shadowOf(preview.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        preview.findViewById<ImageView>(R.id.share).performClick()
        // The share tap starts a chooser, and the share Intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(preview).nextStartedActivity
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Passing the text as the assertion message shows the whole shared text if the check
        // fails. The name appears twice at the start.
        assertTrue(text, text.startsWith("Hey! Check out your favourite Places: Agra Fort Agra Fort"))
        assertTrue(text, text.endsWith("details?id=com.melmerel.livetrainstatusandtrainenquiry"))
    }
}
