package app.notifications.defaults

import com.onesignal.notifications.internal.data.impl.G_2

/**
 * Default-argument forms of the [NotificationDataSource] operations.
 */
object NotificationDefaults {
    /**
     * Each extension casts the receiver to G_2, so any other NotificationDataSource implementation
     * throws ClassCastException.
     */
    suspend fun NotificationDataSource.listNotificationsForOutstanding(ids: List<Int>? = null) =
        (this as G_2).listNotificationsForOutstanding(ids)

    suspend fun NotificationDataSource.markAsConsumed(
        notificationId: Int,
        isConsume: Boolean,
        group: String? = null,
        canRestore: Boolean = true,
    ) =
        (this as G_2).markAsConsumed(notificationId, isConsume, group, canRestore)
}
