/*
 * Builds a Handler for a Looper, preferring an asynchronous one: from API 28 it reflects onto
 * Handler.createAsync, below that onto the three-argument constructor with true as its Boolean.
 * The init block wraps the main looper's handler as a coroutine dispatcher and discards any
 * failure.
 */
package app.ui.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile private var choreographer: Choreographer? = null

    init {
        val mainHandler = kotlin.runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
            .getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else try {
        Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
            .newInstance(looper, null, true)
    } catch (_: NoSuchMethodException) {
        // Only a missing constructor reaches this fallback; other reflection failures propagate to
        // the caller.
        Handler(looper)
    }
}
