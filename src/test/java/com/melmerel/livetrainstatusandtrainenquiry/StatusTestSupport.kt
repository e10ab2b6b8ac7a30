package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TrainServer

/** What the running status and live station tests share: the server stand-in, waiting on replies, the screen asked for. */
object StatusTestSupport {

    /** One server for the JVM: the app's clients keep the address they were first built with. */
    fun server() {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:" + TrainServer.start(0))
        }
    }

    /** Runs the main looper until the condition holds (replies come from other threads), at most 10 s. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    /** The screen the app asked to open last; the ones asked for before it (Home's permission request) are dropped. */
    fun nextScreen(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return app.nextStartedActivity.also { while (app.nextStartedActivity != null) Unit }
    }
}
