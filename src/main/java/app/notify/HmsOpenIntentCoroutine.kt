/*
 * Passes a notification-open intent from the HMS open activity to OneSignal's open processor; the
 * function suspends, so callers must run it from a coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notify

import android.content.Intent
import com.onesignal.notifications.activities.NotificationOpenedActivityHMS
import com.onesignal.notifications.internal.open.impl.NotificationOpenedProcessorHMS

// Hands the HMS notification-open intent to the open processor.
internal suspend fun openHmsNotification(
    processor: NotificationOpenedProcessorHMS,
    activity: NotificationOpenedActivityHMS,
    intent: Intent
) {
    processor.handleHMSNotificationOpenIntent(activity, intent)
}
