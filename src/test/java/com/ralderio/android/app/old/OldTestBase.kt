package com.ralderio.android.app.old

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.ralderio.android.User
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.main.freshClicksAndSignOut
import com.ralderio.android.app.main.closeActivities
import com.ralderio.android.app.main.freshWorkManager
import com.ralderio.android.app.main.setupForTest
import com.ralderio.android.backend.Backend
import com.ralderio.android.net.ServiceManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * Runs the older version's screens as it starts them (each activity from the manifest by its
 * intent), with the real application and component, against the backend stand-in.
 */
abstract class OldTestBase {
    lateinit var backend: Backend
    lateinit var activity: Activity
    var userId = 0
    val app: MainApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        backend = Backend.start()
        freshWorkManager(app)
        User.logout(app)
        freshClicksAndSignOut()
        // The old screens' static clients and data sources were built with an earlier test's
        // application: each test builds its own.
        for (name in listOf("sDefaultClient", "sSelfInstallClient", "sRails", "sAuth", "sMonitoring", "sCert")) {
            ServiceManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        for (name in SINGLETONS) {
            val type = Class.forName(name)
            type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }
                .forEach { it.isAccessible = true; it.set(null, null) }
        }
    }

    @After
    fun stopBackend() {
        closeActivities()
        backend.stop()
    }

    /** Adds the account at the backend and signs it in on the phone; returns its id. */
    fun signIn(email: String = "ann@example.com", phone: String = "+14165551234"): Int {
        userId = backend.addUser(email, "secret1", phone, true)
        User.login(app, email, backend.signIn(userId), userId.toString(), true)
        return userId
    }

    /** Starts the activity by its intent, as the older version does. */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A {
        val built = Robolectric.buildActivity(type, intent.setClass(app, type))
        controller = built
        val started = built.setupForTest()
        activity = started
        return started
    }

    private var controller: ActivityController<out Activity>? = null

    /** The screen is made again (the user comes back to it), as after a configuration change. */
    fun recreate() {
        activity = controller!!.recreate().get()
    }

    fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Waits until the current activity starts one of the class; returns its intent. */
    fun started(type: Class<*>): Intent = await("start of ${type.simpleName}") {
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == type.name }
    }

    fun view(id: Int): View = await("view ${activity.resources.getResourceEntryName(id)}") {
        activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }
    }

    fun click(id: Int) = view(id).performClick()

    fun type(id: Int, text: String) = (view(id) as TextView).setText(text)

    fun toast(text: Int) = await("toast ${activity.getString(text)}") {
        ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(text) }
    }

    /** Waits until a shown TextView holds the text. */
    fun shows(text: String): TextView = await("text \"$text\"") {
        texts(activity.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The old version's singletons that keep a service, client or context of their own. */
        val SINGLETONS = ("firebase.source.FirebasePushTokenRemoteDataSource firebase.source.FirebasePushTokenLocalDataSource " +
            "firebase.source.FirebasePushTokenRepository data.UserInfoDataSource data.ChargeDataSource data.BuzzerErrorDataSource " +
            "data.DiscountCodeDataSource data.PushPreferenceDataSource data.HardwareConfigDataSource data.ZoneDataSource " +
            "data.AuthorizationDataSource data.SelfInstallDataSource data.PaymentEstimateDataSource data.PartitionActionDataSource " +
            "data.PushTokenDataSource data.CertificateDataSource data.AwsPubSubDataSource data.UserCodeDataSource " +
            "data.StripeTokenDataSource data.CustomZoneLocationDataSource data.HardwareDataSource data.MonitoringDataSource " +
            "data.InvitationDataSource data.PaymentSourceDataSource data.PartitionDataSource data.VerificationDataSource " +
            "data.HardwareErrorDataSource data.ZoneLastOpenDataSource db.CustomZoneNameDb db.CustomZoneTypeDb db.ZoneLastOpenDb")
            .split(" ").map { "com.ralderio.android.$it" }
    }
}
