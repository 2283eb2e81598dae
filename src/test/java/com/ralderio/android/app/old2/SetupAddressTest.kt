/*
 * Saves a safe's installation address and then renames its partition through two older setup
 * screens, each opened directly by intent. The test then checks the records the backend kept.
 */
package com.ralderio.android.app.old2

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.setup.HardwareAddressActivity
import com.ralderio.android.app.setup.MyHomeSetupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class SetupAddressTest : Old2TestBase() {

    @Test
    fun hardwareAddressThenPartitionName() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val partition = backend.hardware.addHardware(home, "HUB6SAFE", "SER0001", "Main floor")
        // The hardware id opens the address screen, and the partition id opens the naming screen.
        val hardwareId = backend.hardware.partitions[partition]!!.get("hardware_id").asInt

        // The self-install and the old device detail open them.
        open(HardwareAddressActivity.getIntent(context(), hardwareId))
        enter(R.id.address_line_1, "1 King St W")
        enter(R.id.address_city, "Toronto")
        enter(R.id.address_province, "Ontario")
        enter(R.id.address_postal, "M5H 1A1")
        enter(R.id.address_country, "Canada")
        tap(R.id.hardware_address_save)
        // Each screen finishes once its save succeeds, and the waits use that as the signal.
        wait("the address saved") { screen.takeIf { it.isFinishing } }
        val address = old2.monitorAddresses[hardwareId]!!.getAsJsonObject("installation_address")
        assertEquals("1 King St W", address.get("address").asString)
        assertEquals("Toronto", address.get("city").asString)

        // Opened for the partition, with the role passed as the string master.
        open(MyHomeSetupActivity.getIntent(context(), partition, "master"))
        enter(R.id.my_home_name, "Cottage")
        tap(R.id.my_home_setup_save)
        wait("the name saved") { screen.takeIf { it.isFinishing } }
        // The partition's record now holds the new name.
        assertEquals("Cottage", backend.hardware.partitions[partition]!!.get("partition_name").asString)
    }
}
