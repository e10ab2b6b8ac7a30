package com.melmerel.livetrainstatusandtrainenquiry

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TrainServer

/** The server stand-in for the JVM: the app's clients keep the address they were first built with. */
fun startServer() {
    if (System.getProperty("app.server") == null) {
        System.setProperty("app.server", "http://127.0.0.1:" + TrainServer.start(0))
    }
}

/** Runs the main looper until the condition holds (replies come from other threads), at most 10 s. */
fun waitUntil(condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** The screen the app asked to open last, or null. */
fun nextScreen(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The screen the app asked to open last; the ones asked for before it (Home's permission request) are dropped. */
fun lastScreen(): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return app.nextStartedActivity.also { while (app.nextStartedActivity != null) Unit }
}
