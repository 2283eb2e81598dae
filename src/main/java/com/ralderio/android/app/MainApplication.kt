/*
 * The application class sets up app-wide services once at start, creates the notification channels
 * and signs the user out when UnauthorizedLiveData fires while a token is stored.
 * attachBaseContext applies the saved locale before onCreate runs. onCreate then records the
 * instance and initializes Firebase, ThreeTen, payments, Nest and dependency injection in that
 * order. The two @Inject fields are read by androidInjector and getWorkManagerConfiguration, so
 * they must be set before either is called.
 */
package com.ralderio.android.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.work.Configuration

import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ralderio.android.R
import com.ralderio.android.User
import com.ralderio.android.WorkerFactory
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.di.AppInjector
import com.ralderio.android.firebase.FirebaseInjection
import com.ralderio.android.nest.NestInjection
import com.ralderio.android.utils.LocaleHelper
import com.ralderio.android.utils.PaymentHelper

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class MainApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerFactory: WorkerFactory

    /**
     * The saved language is applied before super, as BaseActivity does, so the strings read
     * through the application resolve in it too.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.applyLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set before the init calls below, so it is already non-null for any of them
        // that reads it.
        instance = this
        FirebaseApp.initializeApp(this)
        FirebaseInjection.setApplicationContext(this)
        AndroidThreeTen.init(this)
        PaymentHelper.init(this)
        NestInjection.setApplicationContext(this)
        AppInjector.init(this)
        createNotificationChannels()
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        UnauthorizedLiveData.observeForever { reAuthenticate() }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * WorkManager builds workers through the injected workerFactory, so the factory must be
     * injected before WorkManager first asks for this configuration.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * The server refused the stored token: the user is signed out and the app starts again. With
     * no token stored, the 401 is the answer to the form that was sent, which shows its own error.
     */
    fun reAuthenticate() {
        if (User.getToken(this).isNullOrEmpty()) return
        User.logout(this)
        restart(this)
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26, so older versions return here with nothing
        // to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Both channels get high importance, and their ids and names come from string resources in
        // the current locale.
        mapOf(R.string.alarm_channel_id to R.string.alarm_channel_name,
              R.string.push_channel_id to R.string.push_channel_name).forEach { (id, name) ->
            val channel = NotificationChannel(getString(id), getString(name), NotificationManager.IMPORTANCE_HIGH)
            // The sound is chosen from the channel's id, so renaming the alarm channel id changes
            // which sound it gets.
            channel.setSound(notificationSound(channel.id),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            manager.createNotificationChannel(channel)
        }
    }

    companion object {
        @JvmStatic
        var instance: MainApplication? = null
            private set

        /**
         * Clears the task and opens the launcher activity, which starts from the splash again.
         */
        @JvmStatic
        fun restart(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK is needed because context may be the Application rather than
            // an Activity. CLEAR_TASK drops the existing back stack.
            context.startActivity(Intent(context, AuthActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}

fun Context.notificationSound(channel: String): Uri
{
  // An id of "alarm" gives an android.resource URI naming this package and the R.raw.alarm
  // resource. Any other id, such as the push channel's, gets the default notification tone.
  return when(channel) {
    "alarm" -> Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${R.raw.alarm}")
    else -> RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
  }
}
