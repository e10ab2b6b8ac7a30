package app.notify

import android.content.Context
import com.onesignal.internal.c_2

object ServiceLocator {
    /**
     * The provider is created on first use, so serviceProvider and initialize share one instance.
     */
    private val provider by lazy {
        c_2()
    }

    val serviceProvider: c_2 get() = provider

    fun initialize(context: Context): Boolean {
        return provider.initWithContext(context, null)
    }
}
