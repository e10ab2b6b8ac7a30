package com.melmerel.livetrainstatusandtrainenquiry

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the seat availability, trains-between and calendar tests share: the server and what the screen shows. */
internal object SeatScreens {

    /** The server stand-in (Screens.kt), with spinners selecting as on a device. */
    fun server() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        startServer()
    }

    /** The message of the dialog on screen, or null. */
    fun alert(): String? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The text of view [id] in row [position] of a list, or "" while the list isn't laid out. */
    fun rowText(list: RecyclerView, position: Int, id: Int): String =
        list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString() ?: ""
}
