/*
 * Opens the device list through its own intent, then walks one device's members, an invitation and
 * its user codes, using the Old2TestBase helpers. Members, hardware and invitations are seeded or
 * read through backend and old2. User codes are read from the single HomeHost.
 */
package com.ralderio.android.app.old2

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.device.DeviceActivity
import com.ralderio.android.backend.HomeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The h2000dp qualifier gives every test in this class a screen 2000dp tall.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h2000dp")
class DeviceTest : Old2TestBase() {

    @Test
    fun deviceMembersInviteAndUserCodes() {
        signIn()
        val home = backend.property.addProperty(userId, "Home")
        val partition = backend.hardware.addHardware(home, "HUB6SAFE", "SER0001", "Main floor")
        // The user code created later must carry this hardware id, not the partition id.
        val hardwareId = backend.hardware.partitions[partition]!!.get("hardware_id").asInt
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550002", true)
        // Bob is added as a member, so his email is expected in the device's member list.
        backend.property.addUser(home, bob, "member")

        // The old settings list opens it.
        val devices = open(Intent(context(), DeviceActivity::class.java))
        showing("Main floor")
        val list = see(R.id.device_list) as RecyclerView
        // Opens the first device through its view holder rather than by searching for text.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        showing("bob@example.com")

        tap(R.id.device_access_invite)
        follow()
        enter(R.id.email_or_phone_number, "carol@example.com")
        tap(R.id.invitation_send)
        wait("the invitation sent") { screen.takeIf { it.isFinishing } }
        assertEquals("member", old2.invitations.single().get("role").asString)
        // Once the invitation screen is finishing, `screen` is set back to the device activity, so
        // the next check reads its member list, which must now include the invitee.
        screen = devices
        showing("carol@example.com")

        tap(R.id.device_detail_user_codes)
        follow()
        tap(R.id.user_code_create)
        (inDialog(R.id.create_user_code_firstname) as EditText).setText("Carol")
        (inDialog(R.id.create_user_code_lastname) as EditText).setText("Jones")
        (inDialog(R.id.create_user_code_number) as EditText).setText("05")
        // The number is typed as "05" and must be kept as that string, leading zero included.
        inDialog(R.id.create_user_code_save).performClick()
        // `singleOrNull` keeps the wait going while no code is saved. More than one saved code
        // also reads as none.
        val code = wait("the code kept") { backend.hosts.filterIsInstance<HomeHost>().single().userCodes.values.singleOrNull() }
        assertEquals("05", code.get("code").asString)
        assertEquals(hardwareId, code.get("hardware_id").asInt)
        showing("Carol")
        showing("Jones")
    }
}
