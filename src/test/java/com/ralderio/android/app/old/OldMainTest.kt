package com.ralderio.android.app.old

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith

/** O2: the old main screen and its My Home tab. */
@RunWith(AndroidJUnit4::class)
class OldMainTest : OldTestBase() {

    @Test
    fun myHomeShowsTheSafesPartition() {
        signIn()
        val propertyId = backend.property.addProperty(userId, "Cottage")
        backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN000001", "Cottage safe")
        open(MainActivity::class.java)
        await("title") { (view(R.id.my_home_title) as android.widget.TextView).text.toString().takeIf { it == "Cottage safe" } }
    }
}
