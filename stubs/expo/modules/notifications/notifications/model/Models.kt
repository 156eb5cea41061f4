// Stand-in for expo-notifications' model classes.
package expo.modules.notifications.notifications.model

import android.net.Uri
import kotlinx.serialization.Serializable

class Notification(val notificationRequest: NotificationRequest)

class NotificationRequest(val identifier: String, val content: NotificationContent)

class NotificationContent(val title: String?, val text: String?, val sound: Uri?, val categoryId: String?)

/**
 * Only alert and sound flags here; expo's class also carries badge and priority.
 */
class NotificationBehavior(private val showAlert: Boolean, private val playSound: Boolean) {
    fun shouldShowAlert() = showAlert
    fun shouldPlaySound() = playSound
}

@Serializable
class NotificationCategory(val identifier: String, val actions: List<NotificationAction>)

@Serializable
class NotificationAction(val title: String)
