package com.melmerel.livetrainstatusandtrainenquiry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps of a user's way through the screens, against the server stand-in. */
object ScreenSteps {

    fun server() = startServer()

    /** Runs the main looper (where replies arrive) until [done] holds; fails after 10 s. */
    fun until(done: () -> Boolean) = assertTrue("timed out", waitUntil(done))

    private val shown = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(cls, intent.setClassName("com.melmerel.livetrainstatusandtrainenquiry", cls.name)).setup()
        shown[controller.get()] = controller
        return controller.get()
    }

    /** Back on [activity] from the screen it opened. */
    fun resume(activity: Activity) {
        shown[activity]!!.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen that [from] started last, opened. */
    fun next(from: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Types [text] into a search box, waits for the server's suggestions and picks the one at [position]. */
    fun pick(search: SearchView, text: String, position: Int) {
        search.setQuery(text, false)
        until { (search.suggestionsAdapter.cursor?.count ?: 0) > position }
        search.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text).onItemClickListener
            .onItemClick(null, null, position, 0)
    }

    /** Every text shown under [view], in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under [root] showing exactly [text]. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
