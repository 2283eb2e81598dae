/*
 * Tests of the user-code screen reached from the safe summary's userId button. toUserCodes seeds
 * one code on the safe's hardware for the given role and opens the screen. It returns the hardware
 * id. The codes live in the first HomeHost, which codeOf reads to check each save and delete. Rows
 * show a first name capitalised and a last initial: "ann", "lee" shows as "Ann L.".
 */
package com.ralderio.android.app.home

import android.view.View
import android.widget.TextView
import com.ralderio.android.R
import com.ralderio.android.app.device.UserCodeFragment
import com.ralderio.android.backend.HomeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCodeTest : HomeTestBase() {

    /**
     * A getter, so each use looks up backend.hosts again; first() throws if no HomeHost is
     * registered.
     */
    private val codes get() = backend.hosts.filterIsInstance<HomeHost>().first()

    private fun toUserCodes(role: String = "owner"): Int {
        // For "owner", the signed-in user owns the property; for any other role, a separate
        // account owns it.
        val ownerId = if (role == "owner") signIn() else backend.addUser("owner@example.com", "secret1", "+14165550000", true)
        val propertyId = backend.property.addProperty(ownerId, "Lake House")
        val partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", "SN0001", "Front Safe")
        // The partition's record carries its hardware id; the !! throws if the partition is
        // missing.
        val hardwareId = backend.hardware.partitions[partitionId]!!.get("hardware_id").asInt
        codes.addUserCode(hardwareId, "3", "ann", "lee")
        if (role != "owner") {
            // A non-owner signs in only after the property exists, and is then added with the role
            // before launch().
            signIn()
            backend.property.addUser(propertyId, userId, role)
        }
        launch()
        see("Front Safe")
        at(::centerNav, R.id.safeSummaryFragment)
        tap(R.id.userId)
        screen(UserCodeFragment::class.java)
        see("Ann L.")
        return hardwareId
    }

    /**
     * Yields null when no code has that first name, which is how deletion is detected.
     */
    private fun codeOf(first: String) = codes.userCodes.values.firstOrNull { it.get("firstname").asString == first }?.get("code")?.asString

    /** The owner adds, edits and deletes a code; each reaches UserCodeService and is read back. */
    @Test
    fun addEditDelete() {
        toUserCodes()
        tap(R.id.action)
        enter(R.id.user_code_card_first_name, "bob")
        enter(R.id.user_code_card_last_name, "smith")
        enter(R.id.user_code_card_code_input, "7")
        tap(R.id.user_code_card_save)
        // "bob" and "smith" show as "Bob S.", so this waits for the new row.
        see("Bob S.")
        assertEquals("7", codeOf("bob"))

        inRow("Bob S.", R.id.user_code_card_edit).performClick()
        (inRow("Bob S.", R.id.user_code_card_code_input) as TextView).text = "8"
        inRow("Bob S.", R.id.user_code_card_save).performClick()
        // The save reaches the host after the click, so the test polls until the stored code is
        // "8".
        await("code 8 saved") { codeOf("bob")?.takeIf { it == "8" } }

        inRow("Bob S.", R.id.user_code_card_edit).performClick()
        inRow("Bob S.", R.id.user_code_card_delete).performClick()
        await("code deleted") { if (codeOf("bob") == null) true else null }
        // The row's removal is awaited separately from the host's delete, since the list updates
        // later.
        await("row gone") { if (seen("Bob S.")) null else true }
        see("Ann L.")
    }

    /** A saved code's card opens for editing on Edit and closes again on Cancel. */
    @Test
    fun aSavedCodeCollapses() {
        toUserCodes()
        // A saved card starts collapsed, with its save button hidden.
        assertFalse(row("Ann L.").findViewById<View>(R.id.user_code_card_save).isShown)
        inRow("Ann L.", R.id.user_code_card_edit).performClick()
        inRow("Ann L.", R.id.user_code_card_cancel).performClick()
        await("card collapsed") { if (row("Ann L.").findViewById<View>(R.id.user_code_card_save).isShown) null else true }
        inRow("Ann L.", R.id.user_code_card_edit)
    }

    /** A code outside 1..40, not a number, or with a blank name is refused and nothing is sent. */
    @Test
    fun badCodesAreRefused() {
        toUserCodes()
        tap(R.id.action)
        // Cases: "41" is above the range, "0" below it, "1a" not a number, and " " is a blank
        // first name with the valid code "5".
        for ((code, first) in listOf("41" to "bob", "0" to "bob", "1a" to "bob", "5" to " ")) {
            enter(R.id.user_code_card_first_name, first)
            enter(R.id.user_code_card_last_name, "smith")
            enter(R.id.user_code_card_code_input, code)
            tap(R.id.user_code_card_save)
            // For the blank name the error lands on the first-name field; every other case errors
            // on the code input.
            val error = if (first.isBlank()) R.id.user_code_card_first_name else R.id.user_code_card_code_input
            await("error on $code/$first") { (find(error) as TextView).error }
        }
        // Only the seeded code remains, so no refused entry reached the host.
        assertEquals(1, codes.userCodes.size)
    }

    /** A member sees the codes but can neither add nor edit. */
    @Test
    fun memberOnlyReads() {
        toUserCodes("member")
        val root = find(R.id.userCodes).rootView
        // The role comes after the list: wait until it has taken the add action away.
        await("the member's role") { root.findViewById<android.view.View>(R.id.action).takeIf { !it.isShown } }
        // seen checks once; no edit control may be shown to a member.
        assertFalse(seen("User code card edit"))
    }
}
