package com.ralderio.android.app.panic

import com.ralderio.android.R
import com.ralderio.android.app.panic.usage.SummaryFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanicSummaryRulesTest : DeviceSetupTest() {

    /** A member of the property sees the button but not its sound and message, rename or remove. */
    @Test
    fun aMemberCannotChangeTheButton() {
        val owner = backend.addUser("bob@example.com", "secret1", "+14165550000", true)
        val property = backend.property.addProperty(owner, "Bob's")
        backend.hardware.addHardware(property, "PANIC", "4252", "Bob's button")
        signIn()
        backend.property.addUser(property, userId, "member")
        launch()
        screen(SummaryFragment::class.java)
        shows("Bob's button")
        view(R.id.weeklyTest)
        await("the role applied") { activity.findViewById<android.view.View>(R.id.soundAndMessage).takeIf { !it.isShown } }
        assertFalse(activity.findViewById<android.view.View>(R.id.renameDevice).isShown)
        assertFalse(activity.findViewById<android.view.View>(R.id.removeDevice).isShown)
    }
}
