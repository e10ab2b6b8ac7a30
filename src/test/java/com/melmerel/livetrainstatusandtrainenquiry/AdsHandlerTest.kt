package com.melmerel.livetrainstatusandtrainenquiry

import ads.mediation.AdsHandler
import ads.mediation2.AdProvider
import android.app.Activity
import android.os.Looper.getMainLooper
import app.storage.PnrRepository
import app.ui.ads.AdCompletionListener
import com.google.android.gms.internal.ads.VI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad layer on its stand-in networks, which never fill: gated steps go on, the review prompt ends quietly. */
@RunWith(RobolectricTestRunner::class)
class AdsHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun gatedStepGoesOnAtOnceWhenNoNetworkHasAnAd() {
        val results = mutableListOf<Pair<Boolean, String>>()
        val next = AdCompletionListener { shown, which -> results.add(shown to which) }
        AdsHandler.showAd(activity, next)
        assertEquals(listOf(false to "NA"), results)
        shadowOf(getMainLooper()).idle()
        AdsHandler.showAd(activity, next)
        assertEquals(listOf(false to "NA", false to "NA"), results)
    }

    @Test
    fun priorityConfigOrdersTheNetworksByRank() {
        val order = AdsHandler.providerGroup.providerList.providers.map { VI.y((it as AdProvider).errorCode) }
        assertEquals(listOf("Admob", "Fb", "Applovin", "Inhouse"), order)
    }

    @Test
    fun reviewPromptOnBackEndsWithoutAStore() {
        AdsHandler.launchReviewPopup(activity, PnrRepository())
        shadowOf(getMainLooper()).idle()
        AdsHandler.launchReviewPopup(activity, PnrRepository())
        shadowOf(getMainLooper()).idle()
        assertNull(AdsHandler.reviewInfo)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
