package com.ralderio.android.app.home.guard

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.alarm.AlarmFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchPreferenceFragment
import com.ralderio.android.app.home.guard.dispatch.DispatchPriceFragment
import com.ralderio.android.app.home.guard.dispatch.FindGuardFragment
import com.ralderio.android.app.home.guard.dispatch.GuardEventsFragment
import com.ralderio.android.app.protection.ProtectionTestBase
import com.ralderio.android.backend.ShellHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class GuardDispatchTest : ProtectionTestBase() {

    @Test
    fun duringAnAlarmAGuardIsDispatchedAndFound() {
        owner()
        protection.guard.cover(propertyId)
        protection.guard.subscribe(propertyId)
        protection.paid = true
        val recordId = backend.hosts.filterIsInstance<ShellHost>().first().addAlarm(propertyId, partitionId, "burglary")
        launch()
        screen(AlarmFragment::class.java)
        settle()
        click(R.id.hub6Call)
        screen(DispatchPriceFragment::class.java)
        click(R.id.dispatch)
        screen(DispatchPreferenceFragment::class.java)
        click(R.id.call_911)
        click(R.id.save)
        screen(FindGuardFragment::class.java)
        assertEquals(true, protection.guard.preferences.getValue(propertyId).get("call_911").asBoolean)
        await("incident") { protection.guard.incidents[recordId] }

        protection.guard.guardFound(recordId, "Sam Guard", "Night Watch")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        screen(GuardEventsFragment::class.java)
        shows("Sam Guard")
        shows("Night Watch")
    }
}
