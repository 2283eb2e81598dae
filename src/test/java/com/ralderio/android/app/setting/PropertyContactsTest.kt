/*
 * Checks a property's contacts screen for its owner. It reads the pending member and neighbour
 * invitation counts, then removes a member and revokes an invitation through the manage screens.
 * Each removal is confirmed in a dialog and checked against the backend. Users are seeded through
 * the backend before signing in, and the screens are reached from More, the property list and the
 * property's settings.
 */
package com.ralderio.android.app.setting

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.invitation.InvitationSentFragment
import com.ralderio.android.backend.ShellHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class PropertyContactsTest : SettingsTestBase() {
    private var home = 0

    /**
     * Adds a user with password "secret1" through the backend and sets the first and last name,
     * returning the new user id. The last name defaults to "Lee", so rows read for example "Bob
     * Lee".
     */
    private fun user(first: String, email: String, phone: String, last: String = "Lee") =
        backend.addUser(email, "secret1", phone, true).also {
            backend.users[it]!!.addProperty("firstname", first)
            backend.users[it]!!.addProperty("lastname", last)
        }

    private fun openContacts(): PropertyContactsFragment {
        val ann = signIn()
        home = backend.property.addProperty(ann, "Ann's house")
        openMore()
        click(R.id.device)
        screen(PropertiesFragment::class.java)
        row("Ann's house").performClick()
        screen(PropertySettingsFragment::class.java)
        click(R.id.settings_contacts)
        return screen(PropertyContactsFragment::class.java)
    }

    /**
     * Waits until the latest dialog is a showing AppCompat AlertDialog, then presses its positive
     * button.
     */
    private fun confirm() = await("confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun overviewCountsAndAMemberOrInvitationIsRemoved() {
        val bob = user("Bob", "bob@example.com", "+14165550001")
        val carl = user("Carl", "carl@example.com", "+14165550002")
        val eve = user("Eve", "eve@example.com", "+14165550003", last = "")
        // Set before the screens open: the owner's property, members, a neighbour and a pending invitation,
        // and an invitation to another of the owner's properties, which this one's counts leave out.
        val ann = signIn()
        val property = backend.property.addProperty(ann, "Ann's house")
        backend.property.addUser(property, bob, "member")
        backend.property.addUser(property, carl, "neighbour")
        backend.property.addUser(property, eve, "member")
        backend.hosts.filterIsInstance<ShellHost>().single().invite(ann, "dan@example.com", property, "member")
        backend.hosts.filterIsInstance<ShellHost>().single().invite(ann, "erin@example.com", backend.property.addProperty(ann, "Cabin"), "neighbour")
        openMore()
        click(R.id.device)
        row("Ann's house").performClick()
        click(R.id.settings_contacts)
        screen(PropertyContactsFragment::class.java)
        // Of the two invitations, only the member invite is to this property. So the member count
        // reads 1 and the neighbour count 0, even though the other invite is a neighbour one.
        await("pending counts") { text(R.id.pendingMemberInvitations).takeIf { it == activity.getString(R.string.pending_invitations, 1) } }
        assertEquals(activity.getString(R.string.pending_invitations, 0), text(R.id.pendingNeighbourInvitations))
        shows("E")
        // Only checks that the manage-neighbours link is present.
        view(R.id.manageNeighbours)

        click(R.id.manageFamilyMembers)
        screen(ManageContactsFragment::class.java)
        row("Bob Lee").findViewById<View>(R.id.delete).performClick()
        confirm()
        // Unit.takeIf gives a non-null value only once the condition holds, which is what await
        // waits for.
        await("member removed") { Unit.takeIf { backend.property.role(property, bob) == null } }
        // The one-argument extension below returns Unit once no shown view holds the text, so this
        // waits for the row to go.
        await("row gone") { activity.window.decorView.findViewsWithText("Bob Lee") }
        assertEquals("neighbour", backend.property.role(property, carl))

        back()
        screen(PropertyContactsFragment::class.java)
        click(R.id.manageMemberInvitations)
        screen(ManageContactsFragment::class.java)
        row("dan@example.com").findViewById<View>(R.id.delete).performClick()
        confirm()
        // Two invitations existed, so revoking this one leaves just the one to the other property.
        await("invitation revoked") { Unit.takeIf { backend.hosts.filterIsInstance<ShellHost>().single().invitations.size == 1 } }
    }

    /**
     * Unlike View's own three-argument method, this overload collects the views that carry the
     * text. It returns Unit when none of them is shown and null otherwise, which fits await's
     * wait-until-non-null.
     */
    private fun View.findViewsWithText(text: String): Unit? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return if (found.none { it.isShown }) Unit else null
    }
}
