package app.notify

import android.content.Intent
import com.onesignal.NotificationOpenedActivityHMS
import com.onesignal.notifications.internal.open.impl.h_2

// Hands the HMS notification-open intent to the open processor.
suspend fun openHmsNotification(
    processor: h_2,
    activity: NotificationOpenedActivityHMS,
    intent: Intent
) {
    // The activity and intent go to the processor unchanged; this must run inside a coroutine.
    processor.handleHMSNotificationOpenIntent(activity, intent)
}
