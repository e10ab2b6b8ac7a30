/*
 * Holds one lazily created OneSignal implementation for the process, exposes it internally, and
 * initializes it from an Android context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notify

import android.content.Context
import com.onesignal.internal.OneSignalImp

object ServiceLocator {
    private val provider by lazy {
        OneSignalImp()
    }

    internal val serviceProvider: OneSignalImp get() = provider

    fun initialize(context: Context): Boolean {
        return provider.initWithContext(context, null)
    }
}
