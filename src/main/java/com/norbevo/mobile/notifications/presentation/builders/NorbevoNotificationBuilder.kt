/*
 * Builds an Android notification from an expo notification: call setNotification before build,
 * because reading the unset lateinit field throws, while the behavior may stay null. build copies
 * the request content's title and text and adds the actions of the content's saved category.
 */
package com.norbevo.mobile.notifications.presentation.builders

import android.content.Context

import androidx.core.app.NotificationCompat

import expo.modules.notifications.notifications.model.Notification
import expo.modules.notifications.notifications.model.NotificationBehavior
import expo.modules.notifications.service.delegates.SharedPreferencesNotificationCategoriesStore

class NorbevoNotificationBuilder(private val context: Context, private val store: SharedPreferencesNotificationCategoriesStore) {
    private lateinit var notification: Notification
    private var behavior: NotificationBehavior? = null

    fun setNotification(notification: Notification) { this.notification = notification }

    fun setAllowedBehavior(behavior: NotificationBehavior?) { this.behavior = behavior }

    fun build(): android.app.Notification {
        val content = notification.notificationRequest.content
        return NotificationCompat.Builder(context)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setSilent(behavior?.shouldPlaySound() == false)
            .apply { content.categoryId?.let { store.getNotificationCategory(it) }?.actions?.forEach { addAction(0, it.title, null) } }
            .build()
    }
}
