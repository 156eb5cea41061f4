// Stand-in for expo-notifications' presentation delegate and category store.
package expo.modules.notifications.service.delegates

import android.content.Context
import expo.modules.notifications.notifications.model.*
import kotlinx.serialization.json.Json

/**
 * Abstract here, with no presenting logic of its own, unlike expo-notifications, where this
 * delegate is an open class that implements presentNotification.
 */
abstract class ExpoPresentationDelegate(protected val context: Context) {
    abstract fun presentNotification(notification: Notification, notificationBehavior: NotificationBehavior?)

    protected abstract fun createNotification(notification: Notification, notificationBehavior: NotificationBehavior?): android.app.Notification

    fun getNotifyId(request: NotificationRequest) = 0
}

class SharedPreferencesNotificationCategoriesStore(context: Context) {
    private val preferences = context.getSharedPreferences("notification_categories", Context.MODE_PRIVATE)

    fun saveNotificationCategory(category: NotificationCategory) =
        preferences.edit().putString(category.identifier, Json.encodeToString(category)).apply()

    fun getNotificationCategory(identifier: String) =
        preferences.getString(identifier, null)?.let { Json.decodeFromString<NotificationCategory>(it) }
}
