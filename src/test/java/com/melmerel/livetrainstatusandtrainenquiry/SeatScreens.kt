package com.melmerel.livetrainstatusandtrainenquiry

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TrainServer

/** What the seat availability, trains-between and calendar tests share: the server, waiting for replies, what the screen shows. */
internal object SeatScreens {

    /** Starts the server stand-in once per JVM (the app's clients keep the first address) and lets spinners select as on a device. */
    fun server() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", "http://127.0.0.1:" + TrainServer.start(0))
        }
    }

    /** Runs the main looper until the condition holds (replies come on other threads), at most 10 s. */
    fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    /** The screen the app asked to open last, or null. */
    fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The message of the dialog on screen, or null. */
    fun alert(): String? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The text of view [id] in row [position] of a list, or "" while the list isn't laid out. */
    fun rowText(list: RecyclerView, position: Int, id: Int): String =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString() ?: ""
}
