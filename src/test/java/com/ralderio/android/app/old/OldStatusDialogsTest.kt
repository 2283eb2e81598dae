/*
 * Opens the main screen over a seeded safe and waits for an alert dialog with a given message.
 * `safe()` signs in, seeds the property and partition, and keeps the partition's hardware id in
 * `hardwareId`. Buzzes are then recorded against that hardware id rather than the partition.
 */
package com.ralderio.android.app.old

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.MainActivity
import com.ralderio.android.backend.OldHost
import com.ralderio.android.backend.SafeHost
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The old status screen's GSM-mode alert and buzzer error dialog. */
@RunWith(AndroidJUnit4::class)
class OldStatusDialogsTest : OldTestBase() {

    /**
     * Zero until `safe()` sets it from the partition record.
     */
    private var hardwareId = 0

    private fun safe(): Int {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        hardwareId = backend.hardware.partitions[partitionId]!!.get("hardware_id").asInt
        return partitionId
    }

    /**
     * Looks only at the latest dialog, and only while it is showing this message, so an earlier or
     * dismissed dialog does not count.
     */
    private fun dialogSays(text: Int) = await("dialog \"${app.getString(text)}\"") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == app.getString(text)
        }
    }

    @Test
    fun aSafeInGsmModeShowsTheAlert() {
        safe()
        // The GSM flag is added to the config kept under the same serial that was given to
        // `addHardware`.
        backend.hosts.filterIsInstance<SafeHost>().first().config("SN000001").addProperty("gsm_mode", true)
        open(MainActivity::class.java)
        dialogSays(R.string.warning_my_home_in_3g)
    }

    @Test
    fun sixBuzzersInHalfAMinuteShowTheBuzzerErrorAndFiveDoNot() {
        safe()
        val old = backend.hosts.filterIsInstance<OldHost>().first()
        // Five buzzes are recorded before the screen opens, and this count must not raise the
        // dialog.
        repeat(5) { old.buzz(hardwareId) }
        open(MainActivity::class.java)
        await("buzzer check") { backend.requests.firstOrNull { it.contains("/api/v1/buzzers") } }
        await("title") { (view(R.id.my_home_title) as TextView).text.toString().takeIf { it == "Cottage safe" } }
        // Once the buzzer request has gone out and the title has loaded, no dialog may exist at
        // all.
        assertNull(ShadowDialog.getLatestDialog())

        old.buzz(hardwareId)
        // After a sixth buzz, the screen is recreated so it checks the buzzers again.
        recreate()
        dialogSays(R.string.buzzer_error)
    }
}
