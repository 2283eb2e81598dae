package com.ralderio.android.app.protection

import android.widget.EditText
import com.ralderio.android.R
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.backend.ProtectionHost

/** Opens the protection hub of a signed-in owner's property through the dashboard's protection button. */
abstract class ProtectionTestBase : MainFlowTest() {
    val protection: ProtectionHost get() = ProtectionHost.of(backend)
    var propertyId = 0
    var partitionId = 0

    /** Signs in an owner of a property with a safe. */
    fun owner() {
        signIn()
        propertyId = backend.property.addProperty(userId, "Home")
        partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SAFE0001", "Main floor")
    }

    /** The error that the field shows, or null. */
    fun error(id: Int): String? = (view(id) as EditText).error?.toString()

    /** The hub's guard page once it has its view (the pager keeps it started). */
    fun guardPage(hub: ProtectionFragment): GuardFragment = await("guard page") {
        hub.childFragmentManager.fragments.filterIsInstance<GuardFragment>().firstOrNull()?.takeIf { it.view != null }
    }

    /** Turns the hub to its guard page, as a swipe to the other page does while it is not shown. */
    fun turnToGuard(hub: ProtectionFragment): GuardFragment {
        await("guard page") { hub.mPages.adapter!!.itemCount.takeIf { it == 2 } }
        return await("guard page shown") {
            hub.childFragmentManager.fragments.filterIsInstance<GuardFragment>().firstOrNull()
                ?.takeIf { it.isResumed && it.view != null }
                ?: null.also { hub.mPages.setCurrentItem(1 - hub.mPages.currentItem, false) }
        }
    }

    fun openProtection(): ProtectionFragment {
        launch()
        shows("Home")
        settle(1_500)
        click(R.id.premium)
        return screen(ProtectionFragment::class.java)
    }
}
