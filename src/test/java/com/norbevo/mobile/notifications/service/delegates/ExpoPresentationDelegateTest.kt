/*
 * Robolectric tests of the presentation delegate in this package, covering three cases. Posting
 * under the request identifier as tag replaces earlier posts. Sound without an alert plays a sound
 * and posts nothing. Built notifications carry content and category actions. Each test calls
 * present, which puts the request identifier into both the id and the title, and then reads what
 * the shadow NotificationManager holds through posted.
 */
package com.norbevo.mobile.notifications.service.delegates

import android.app.NotificationManager
import android.media.AudioManager
import android.net.Uri
import androidx.core.app.NotificationCompat.*
import expo.modules.notifications.notifications.model.*
import expo.modules.notifications.service.delegates.SharedPreferencesNotificationCategoriesStore
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowMediaPlayer.*
import org.robolectric.shadows.util.DataSource

private val context = RuntimeEnvironment.getApplication()
/**
 * Re-read on every access and keyed by tag, so one identifier posted twice shows up once, as its
 * latest notification.
 */
private val posted get() = context.getSystemService(NotificationManager::class.java)!!.activeNotifications.associateBy { it.tag }

private fun saveChatCategory() = SharedPreferencesNotificationCategoriesStore(context)
    .saveNotificationCategory(NotificationCategory("chat", listOf(NotificationAction("Reply"), NotificationAction("Read"))))

/**
 * alert null gives a null behavior; otherwise it becomes NotificationBehavior(alert, sound), e.g.
 * present("c", false, false) gives no alert and no sound.
 */
private fun present(id: String, alert: Boolean?, sound: Boolean = true, uri: Uri? = null, category: String? = null) =
    ExpoPresentationDelegate(context).presentNotification(
        Notification(NotificationRequest(id, NotificationContent(id, "Body", uri, category))), alert?.let { NotificationBehavior(it, sound) })

@RunWith(RobolectricTestRunner::class)
class ExpoPresentationDelegateTest {
    @Test
    fun presentPostsUnderIdentifierAndReplaces() {
        present("a", null)
        present("a", true)
        present("b", true)
        // Both tags post with notification id 0, so tag alone tells the entries apart, and the
        // second "a" replaces the first.
        assertEquals(mapOf("a" to 0, "b" to 0), posted.mapValues { it.value.id })
    }

    @Test
    fun soundWithoutAlertPlaysContentSoundOrDefault() {
        val players = mutableListOf<org.robolectric.shadows.ShadowMediaPlayer>()
        setCreateListener { _, player -> players.add(player) }
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        // Gives every data source an empty MediaInfo, so the shadow MediaPlayer can load the
        // content URI and the default sound.
        setMediaInfoProvider { MediaInfo() }
        val ping = Uri.parse("content://ping")
        present("a", false, uri = ping)
        present("b", false)
        present("c", false, false)
        // Only a and b have sound on. a plays its own URI and b, with none, plays the default
        // notification sound. c starts no player.
        assertEquals(listOf(ping, android.provider.Settings.System.DEFAULT_NOTIFICATION_URI).map { DataSource.toDataSource(context, it) }, players.filter { it.state == State.STARTED }.map { it.dataSource })
        // With alert false, none of the three posts a notification.
        assertTrue(posted.isEmpty())
    }

    @Test
    fun buildCarriesContentAndCategoryActions() {
        saveChatCategory()
        present("a", null, category = "chat")
        present("b", true, false, category = "unknown")
        // "a" has a null behavior and the saved "chat" category. "b" has alert on, sound off and a
        // category that was never saved.
        val (a, b) = listOf("a", "b").map { posted.getValue(it).notification }
        assertEquals(listOf("a", "Body"), listOf(getContentTitle(a), getContentText(a)))
        assertEquals(listOf("Reply", "Read"), a.actions.map { it.title })
        // The unknown category adds nothing, so actions stays null instead of an empty array.
        assertNull(b.actions)
        // b has sound off and is expected with GROUP_ALERT_SUMMARY. a, with no behavior, keeps
        // GROUP_ALERT_ALL.
        assertEquals(listOf(GROUP_ALERT_ALL, GROUP_ALERT_SUMMARY), listOf(a, b).map { getGroupAlertBehavior(it) })
    }
}

@RunWith(RobolectricTestRunner::class)
class PresentNotificationExample {
    @Test
    fun present() {
        saveChatCategory()
        present("welcome", null)
        present("chat-1", null, category = "chat")
        // Asserts nothing. It prints one line per posted notification with its tag, id, title,
        // text and action titles.
        for ((tag, s) in posted) s.notification.run {
            println("$tag ${s.id} ${getContentTitle(this)}: ${getContentText(this)} ${actions.orEmpty().map { it.title }}")
        }
    }
}
