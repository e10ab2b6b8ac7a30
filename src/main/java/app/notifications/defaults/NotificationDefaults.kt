@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notifications.defaults

import com.onesignal.notifications.internal.data.INotificationRepository
import com.onesignal.notifications.internal.data.impl.NotificationRepository

/**
 * Default-argument forms of the [INotificationRepository] operations.
 */
object NotificationDefaults {
    /**
     * Each extension casts the receiver to NotificationRepository, so any other implementation
     * throws ClassCastException.
     */
    internal suspend fun INotificationRepository.listNotificationsForOutstanding(ids: List<Int>? = null): List<INotificationRepository.NotificationData> =
        (this as NotificationRepository).listNotificationsForOutstanding(ids)

    internal suspend fun INotificationRepository.markAsConsumed(
        notificationId: Int,
        isConsume: Boolean,
        group: String? = null,
        canRestore: Boolean = true,
    ): Unit =
        (this as NotificationRepository).markAsConsumed(notificationId, isConsume, group, canRestore)
}
