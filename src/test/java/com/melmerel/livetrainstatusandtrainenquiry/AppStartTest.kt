/*
 * Runs the launcher flow under Robolectric against a server started before each test.
 * SplashActivityRelease is set up, and the test waits for the next started screen. A first run
 * must pass through GreetingDayActivity and OnboardingActivity1 to MainActivity, and a second
 * splash must go straight home. With the server address pointed at an unreachable port, the splash
 * must still go on and leave a stored priority setting.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.os.Looper
import api.ApiClient
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.GreetingDayActivity
import com.melmerel.livetrainstatusandtrainenquiry.introScreens.OnboardingActivity1
import com.melmerel.livetrainstatusandtrainenquiry.splash.SplashActivityRelease
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.AppPrefs

/** Job 1: the launcher fetches the intro settings, then the intro on a first run, home after. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun server() = startServer()

    private fun splashOpens(): String? {
        Robolectric.buildActivity(SplashActivityRelease::class.java).setup()
        var next: Intent? = null
        // The lambda both records the screen and reports whether one was found, so next holds the
        // intent once waitUntil stops.
        waitUntil { next = nextScreen(); next != null }
        return next?.component?.className
    }

    @Test
    fun firstRunGoesThroughTheIntroToHomeAndTheNextRunStraightHome() {
        assertEquals(GreetingDayActivity::class.java.name, splashOpens())
        val greeting = Robolectric.buildActivity(GreetingDayActivity::class.java).setup().get()
        // After five seconds of main-looper time, the greeting's next button must be enabled
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(greeting.binding.btnNextLayout.isEnabled)
        greeting.binding.btnNextLayout.performClick()
        assertEquals(OnboardingActivity1::class.java.name, nextScreen()?.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity1::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(onboarding.binding.btnNext.isEnabled)
        onboarding.binding.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen()?.component?.className)

        // The second splash sees the state stored by the first run, so it must open home directly.
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun withTheServerDownTheBundledSettingsAreUsed() {
        ApiClient.getInstance()
        val server = System.getProperty("app.server")
        // Nothing is expected to listen on port 1 of localhost, so the settings fetch fails.
        System.setProperty("app.server", "http://127.0.0.1:1")
        try {
            assertEquals(GreetingDayActivity::class.java.name, splashOpens())
        } finally {
            System.setProperty("app.server", server)
        }
        // A stored priority value shows that settings were saved even though the fetch failed.
        assertNotNull(AppPrefs.get(RuntimeEnvironment.getApplication()).getString("priority", null))
    }
}
