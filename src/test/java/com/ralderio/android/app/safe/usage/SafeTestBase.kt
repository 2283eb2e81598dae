package com.ralderio.android.app.safe.usage

import android.widget.EditText
import com.ralderio.android.R
import com.ralderio.android.app.HardwarePasscodeDialogFragment
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.backend.SafeHost

/**
 * MainActivity for a signed-in owner whose selected property has a safe, seeded through the
 * backend stand-in's own calls.
 */
abstract class SafeTestBase : MainFlowTest() {
    var propertyId = 0
    var partitionId = 0
    var hardwareId = 0
    val serial = "HUB6-1A2B3C4D"

    val safe: SafeHost get() = backend.hosts.filterIsInstance<SafeHost>().single()

    /** Signs in and seeds a property with a safe named "Front safe"; [seed] adds more before the start. */
    fun openSafe(seed: () -> Unit = {}): SummaryFragment {
        signIn()
        propertyId = backend.property.addProperty(userId, "Lake house")
        partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", serial, "Front safe")
        hardwareId = backend.hardware.partitions[partitionId]!!.get("hardware_id").asInt
        seed()
        // the platform starts the providers the manifest declares; Picasso's gives it its context
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.ralderio.android.com.squareup.picasso")
        launch()
        return screen(SummaryFragment::class.java)
    }

    fun partitionStatus(): String = backend.hardware.partitions[partitionId]!!.get("partition_status").asString

    /** Types the passcode into the passcode dialog and confirms it. */
    fun enterPasscode(passcode: String) {
        val dialog = screen(HardwarePasscodeDialogFragment::class.java).requireView()
        dialog.findViewById<EditText>(R.id.passcode).setText(passcode)
        dialog.findViewById<android.view.View>(R.id.ok).performClick()
    }

    /** The last partition action that reached the stand-in, once it has. */
    fun lastAction(action: String): Map<String, String> = await("action $action") {
        synchronized(safe.actions) { safe.actions.lastOrNull()?.takeIf { it["action"] == action } }
    }

    /** Makes the safe's panel a Honeywell one, as its config reports. */
    fun honeywell() {
        safe.config(serial).addProperty("mcu_runtimemode", "Honeywell")
    }

    /** Advances the main looper's clock. */
    fun idle(duration: java.time.Duration) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(duration)

    /** Clicks the list row that shows a text holding the part. */
    fun clickRow(part: String) {
        var view: android.view.View = showsPart(part)
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
    }

    /** Confirms the alert dialog shown last. */
    fun confirmDialog() {
        val dialog = await("dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Scrolls the list until a row shows a text holding the part, and clicks that row. */
    fun clickRowIn(list: Int, part: String) {
        val recycler = view(list) as androidx.recyclerview.widget.RecyclerView
        for (position in 0 until recycler.adapter!!.itemCount) {
            recycler.scrollToPosition(position)
            idle(java.time.Duration.ofMillis(100))
            textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.toString().contains(part) } ?: continue
            return clickRow(part)
        }
        error("no row shows \"$part\"")
    }
}
