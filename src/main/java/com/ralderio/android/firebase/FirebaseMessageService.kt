/*
 * Shows a notification for each Firebase data message while the user is logged in, and hands each
 * new registration token to WorkManager through updatePushToken. The notification text comes from
 * the "default" key and the channel from the "channel" key, and every notification opens
 * MainActivity. The injected WorkManager is set in onCreate, so it must be set before onNewToken
 * runs.
 */
package com.ralderio.android.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.updatePushToken
import com.ralderio.android.app.notificationSound
import com.ralderio.android.app.main.MainActivity
import com.ralderio.android.net.model.PushToken
import com.ralderio.android.utils.Log

import dagger.android.AndroidInjection

import javax.inject.Inject

class FirebaseMessageService : FirebaseMessagingService() {

    @Inject
    internal lateinit var mWorkManager: WorkManager

    override fun onCreate() {
        super.onCreate()
        // Injection fills the lateinit mWorkManager; reading it before this call throws, so
        // onNewToken depends on onCreate having run.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d(TAG, "from: ${remoteMessage.from}")

        if (User.isLoggedIn(applicationContext)) {
            //data message
            if (remoteMessage.data.isNotEmpty()) showPushNotification(remoteMessage.data)
        }

    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "New token: $token")
        mWorkManager.updatePushToken(PushToken(endpoint = token))
    }

    private fun showPushNotification(data: MutableMap<String, String>) {

        Log.d(TAG, data.toString())

        val notificationText = data["default"]

        val notificationChannel = data["channel"]

        // Only the exact value "alarm" picks the alarm channel; any other value, or a missing key
        // (null), falls to the push channel.
        val channelId = when (notificationChannel) {
            "alarm" -> getString(R.string.alarm_channel_id)
            else -> getString(R.string.push_channel_id)
        }

        val sound = notificationSound(channelId)


        // Create an explicit intent for an Activity in your app
        val intent = Intent(this, MainActivity::class.java)

        // With request code 0 and FLAG_UPDATE_CURRENT, all notifications share one PendingIntent
        // that is updated rather than duplicated.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.button_armaway_white)
            setContentTitle(null)
            setContentText(notificationText)
            color = Color.WHITE
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))

            // From Android O on, the channel's own settings decide the sound, so the sound is set
            // per notification only on older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setSound(sound)
            }

        }

        val notificationManager = getSystemService(Service.NOTIFICATION_SERVICE) as? NotificationManager

        notificationManager?.run {
            // The post-increment gives each notification a new id, so later notifications sit
            // beside earlier ones instead of replacing them; ids go 0, 1, 2 and so on.
            notify(messageId++, builder.build())
        }


    }

    companion object {
        /**
         * The counter lives in the companion, so it is shared by all instances and starts again at
         * 0 when the process restarts.
         */
        private var messageId = 0

        private val TAG = FirebaseMessageService::class.java.simpleName
    }
}
