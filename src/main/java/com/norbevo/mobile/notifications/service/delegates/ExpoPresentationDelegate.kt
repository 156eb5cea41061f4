package com.norbevo.mobile.notifications.service.delegates

import android.content.Context
import android.media.RingtoneManager
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.norbevo.mobile.notifications.presentation.builders.NorbevoNotificationBuilder

import expo.modules.notifications.notifications.model.Notification
import expo.modules.notifications.notifications.model.NotificationBehavior
import expo.modules.notifications.service.delegates.SharedPreferencesNotificationCategoriesStore

class ExpoPresentationDelegate(context: Context) : expo.modules.notifications.service.delegates.ExpoPresentationDelegate(context) {
    override fun presentNotification(
        notification: Notification,
        notificationBehavior: NotificationBehavior?
    ) {
        // Only present the notification if we are supposed to show an alert. Otherwise we abort and
        // attempt to play the sound, if we are instructed to.
        if (notificationBehavior != null && !notificationBehavior.shouldShowAlert()) {
            if (notificationBehavior.shouldPlaySound()) {
                // No notification is posted on this path, so the sound is played directly, falling
                // back to the system default when the content names none.
                RingtoneManager.getRingtone(
                    context,
                    notification.notificationRequest.content.sound
                        ?: Settings.System.DEFAULT_NOTIFICATION_URI
                ).play()
            }
            return
        }
        // Reached when the behavior is null or allows an alert, so a null behavior always posts.
        // Tag and id together key the notification, so posting again with the same pair replaces
        // it.
        NotificationManagerCompat.from(context).notify(
            notification.notificationRequest.identifier,
            getNotifyId(notification.notificationRequest),
            createNotification(notification, notificationBehavior)
        )
    }

    override fun createNotification(
        notification: Notification,
        notificationBehavior: NotificationBehavior?
    ): android.app.Notification {
        // Categories are read from shared preferences.
        val builder = NorbevoNotificationBuilder(
            context,
            SharedPreferencesNotificationCategoriesStore(context)
        )
        builder.setNotification(notification)
        builder.setAllowedBehavior(notificationBehavior)
        return builder.build()
    }
}
