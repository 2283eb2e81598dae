/*
 * Renames the safe through the naming screen shared with set-up. It also checks that a blank name
 * keeps both the screen and the stored partition name unchanged.
 */
package com.ralderio.android.app.safe.usage

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.NameFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NameTest : SafeTestBase() {
    @Test
    fun renamesTheSafe() {
        openSafe()
        shows("Front safe")
        click(R.id.renameDevice)
        screen(NameFragment::class.java)
        type(R.id.name, "Cellar safe")
        click(R.id.next)
        // The wait reads the backend's partition, so it ends only once the rename has reached it.
        await("renamed") { backend.hardware.partitions[partitionId]!!.get("partition_name").asString.takeIf { it == "Cellar safe" } }
        screen(SummaryFragment::class.java)
        shows("Cellar safe")
    }

    @Test
    fun anEmptyNameIsRefused() {
        openSafe()
        click(R.id.renameDevice)
        screen(NameFragment::class.java)
        type(R.id.name, "  ")
        click(R.id.next)
        // Two seconds of host clock give any save time to run before checking that nothing
        // changed.
        idle(java.time.Duration.ofSeconds(2))
        screen(NameFragment::class.java)
        assertEquals("Front safe", backend.hardware.partitions[partitionId]!!.get("partition_name").asString)
    }
}
