/*
 * Drives AdsHandler and two interstitial adapters in a bare Robolectric activity, where no network
 * delivers an ad. The tests check what can be observed: the completion callback, the provider
 * order, the review prompt's state and which ad object an adapter holds. The main looper is idled
 * between calls so that posted work, such as load failures, runs before the next step.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import ads.mediation.AdsHandler
import ads.mediation2.AdPlacementIds
import ads.mediation2.AdProvider
import ads.mediation2.AppLovinInterstitialAdapter
import ads.mediation2.FacebookInterstitialAdapter
import android.app.Activity
import android.os.Looper.getMainLooper
import app.storage.PnrRepository
import app.ui.ads.AdCompletionListener
import com.facebook.ads.InterstitialAd
import com.google.android.gms.internal.ads.VI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad layer on its stand-in networks, which never fill: gated steps go on, the review prompt ends quietly. */
@RunWith(RobolectricTestRunner::class)
class AdsHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val ids = AdPlacementIds("entry", "full", "", "", "", "", "", "", "")

    @Test
    fun gatedStepGoesOnAtOnceWhenNoNetworkHasAnAd() {
        val results = mutableListOf<Pair<Boolean, String>>()
        // Each callback is recorded as a (shown, which) pair, so the test checks both the number
        // of calls and their values.
        val next = AdCompletionListener { shown, which -> results.add(shown to which) }
        AdsHandler.showAd(activity, next)
        // The callback has already run once, with false and "NA", by the time showAd returns, so
        // the gated step goes on without waiting.
        assertEquals(listOf(false to "NA"), results)
        shadowOf(getMainLooper()).idle()
        // A second call after the looper has run must call back again and not be swallowed by the
        // first attempt.
        AdsHandler.showAd(activity, next)
        assertEquals(listOf(false to "NA", false to "NA"), results)
    }

    @Test
    fun priorityConfigOrdersTheNetworksByRank() {
        // The providers must come out ranked Admob, Fb, Applovin, Inhouse.
        val order = AdsHandler.providerGroup.providerList.providers.map { VI.y((it as AdProvider).adType) }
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

    @Test
    fun facebookEntryCheckKeepsTheLoadedAd() {
        val fb = FacebookInterstitialAdapter().apply { config = ids }
        // The anonymous InterstitialAd reports itself loaded, so isEntryAdReady sees a ready ad
        // without any network.
        fb.interstitialAd = object : InterstitialAd(activity, "entry") { override fun isAdLoaded() = true }
        assertTrue(fb.isEntryAdReady(activity))
    }

    @Test
    fun appLovinChecksKeepTheAdStillLoadingAndReplaceAFailedOne() {
        val max = AppLovinInterstitialAdapter().apply { config = ids }
        max.isInterstitialReady(activity)
        val loading = max.interstitialAd
        // A second check while the first ad is still loading must keep the same object and not
        // start a new load.
        max.isInterstitialReady(activity)
        assertSame(loading, max.interstitialAd)
        // Idling lets the pending load fail; the next check must then build a new ad object.
        shadowOf(getMainLooper()).idle()
        max.isInterstitialReady(activity)
        assertNotSame(loading, max.interstitialAd)
    }
}
