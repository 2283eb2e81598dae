/*
 * Checks how FirebaseMessageService turns data messages into notifications while a user is signed
 * in. A message's "default" value becomes the notification text with no title. Its "channel" value
 * picks the channel, and a message without one lands on the same channel as "push". A message with
 * no data posts nothing, and nothing is posted once the user logs out. receive hands each message
 * to a newly created service, and notifications re-reads the shadow NotificationManager's posted
 * list on every access.
 */
package com.ralderio.android.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentResolver
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.main.MainActivity
import com.ralderio.android.app.main.MainFlowTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Firebase messages: each one that the service handles posts its notification. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : MainFlowTest() {
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * A getter, so each read reflects what the receive calls so far have posted.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        // Adds the pairs in the order given; an empty call builds a message with no data at all.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()
        // Each call builds and creates a new service instance before delivering the message.
        Robolectric.buildService(FirebaseMessageService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * Null when the notification carries no text extra.
     */
    private fun Notification.text() = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()

    @Test
    fun eachMessageKindPostsItsNotificationOnItsChannel() {
        signIn()

        receive("default" to "Alarm at Home", "channel" to "alarm")
        receive("default" to "Ann invited you to Home", "channel" to "push")
        receive("default" to "You have a new message")
        // No data; the count of three below shows it posts no notification.
        receive()

        assertEquals(3, notifications.size)
        // Destructured in posting order, which the text assertion below pins.
        val (alarm, invitation, message) = notifications
        assertEquals(listOf("alarm", "push", "push"), notifications.map { it.channelId })
        assertEquals(listOf("Alarm at Home", "Ann invited you to Home", "You have a new message"), notifications.map { it.text() })
        notifications.forEach {
            assertNull(it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE))
            assertEquals(MainActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
        val manager = app.getSystemService(NotificationManager::class.java)
        // The alarm channel plays the app's raw alarm sound, addressed as an android.resource URI.
        assertEquals(Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${app.packageName}/${R.raw.alarm}"),
            manager.getNotificationChannel(alarm.channelId).sound)
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), manager.getNotificationChannel(invitation.channelId).sound)
        // The message without a "channel" key shares the push channel.
        assertEquals(message.channelId, invitation.channelId)

        // Signed out, a message posts nothing.
        User.logout(app)
        receive("default" to "Alarm at Home", "channel" to "alarm")
        assertEquals(3, notifications.size)
    }
}
