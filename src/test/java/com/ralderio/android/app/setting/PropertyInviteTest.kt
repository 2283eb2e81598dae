/*
 * Checks three ways of inviting from a property's contacts screen. A friend can be chosen as a
 * member, an e-mail can be typed for a neighbour in the recipient dialog, or a phone contact can
 * be picked as a member. Each test reaches the invite screen through openInvite, then checks the
 * list it lands on and the invitation recorded in the backend's ShellHost. The phone case
 * registers PhoneContacts as the contacts provider and grants READ_CONTACTS before the screen
 * opens.
 */
package com.ralderio.android.app.setting

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.ralderio.android.R
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.invitation.InvitationSentFragment
import com.ralderio.android.backend.ShellHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PropertyInviteTest : SettingsTestBase() {
    /**
     * The property id set by signInWithHouse, compared with each invitation's property_id.
     */
    private var home = 0
    /**
     * Looked up on each access; single() fails unless the backend has exactly one ShellHost.
     */
    private val shell: ShellHost get() = backend.hosts.filterIsInstance<ShellHost>().single()

    /** Ann owns her house; the contacts screen of its settings is opened, then the invite screen for the role. */
    private fun openInvite(inviteButton: Int): InviteFragment {
        // signInWithHouse must run first. Then openMore adds no default property, and the "Ann's
        // house" row exists.
        openMore()
        click(R.id.device)
        screen(PropertiesFragment::class.java)
        row("Ann's house").performClick()
        screen(PropertySettingsFragment::class.java)
        click(R.id.settings_contacts)
        screen(PropertyContactsFragment::class.java)
        click(inviteButton)
        return screen(InviteFragment::class.java)
    }

    private fun signInWithHouse() {
        signIn()
        home = backend.property.addProperty(userId, "Ann's house")
    }

    /**
     * Reads the invitations under their own lock and returns the first whose contact matches, or
     * null.
     */
    private fun invitation(contact: String): JsonObject? = synchronized(shell.invitations) {
        shell.invitations.firstOrNull { it["contact"].asString == contact }
    }

    @Test
    fun aFriendIsInvitedAsAMember() {
        signInWithHouse()
        val bob = backend.addUser("bob@example.com", "secret1", "+14165550001", true)
        backend.users[bob]!!.addProperty("firstname", "Bob")
        backend.users[bob]!!.addProperty("lastname", "Lee")
        shell.befriend(userId, bob)
        openInvite(R.id.inviteMembers)
        assertFalse(view(R.id.save).isEnabled)
        row("Bob Lee").findViewById<View>(R.id.check).performClick()
        assertTrue(view(R.id.save).isEnabled)
        click(R.id.save)
        screen(ManageContactsFragment::class.java)
        shows("+14165550001")
        // The friend is invited by phone number, so that number is the invitation's contact.
        val sent = invitation("+14165550001")!!
        assertEquals(home, sent["property_id"].asInt)
        assertEquals("member", sent["role"].asString)
        assertEquals(bob, sent["friend_id"].asInt)
    }

    @Test
    fun anEmailIsInvitedAsANeighbourAndTheSentScreenShows() {
        signInWithHouse()
        openInvite(R.id.inviteNeighbours)
        click(R.id.inviteFriends)
        val dialog = screen(RecipientFragment::class.java)
        assertEquals(activity.getString(R.string.invite_neighbours), dialog.shown<android.widget.TextView>(R.id.inviteTitle).text.toString())
        // The form's own check: neither an e-mail address nor a phone number.
        dialog.type(R.id.recipient, "dan at home")
        dialog.click(R.id.send)
        // The rejected text leaves the dialog open with an error set on the field.
        assertNotNull(dialog.shown<EditText>(R.id.recipient).error)
        dialog.type(R.id.recipient, "dan@example.com")
        dialog.click(R.id.send)
        // After a valid address the sent screen shows first, then gives way to the manage list.
        screen(InvitationSentFragment::class.java)
        screen(ManageContactsFragment::class.java)
        shows("dan@example.com")
        val sent = invitation("dan@example.com")!!
        assertEquals(home, sent["property_id"].asInt)
        assertEquals("neighbour", sent["role"].asString)
        // Only the valid send made an invitation; the rejected one recorded none.
        assertEquals(1, shell.invitations.size)
    }

    @Test
    fun aPhoneContactIsInvited() {
        signInWithHouse()
        // The phone's address book: one contact with a number, one without.
        PhoneContacts.rows = listOf(arrayOf("7", "Eve Stone", "1", "+1 416 555 0003"), arrayOf("8", "Frank Moss", "0", null))
        // Registered under ContactsContract.AUTHORITY so the app's contact queries reach
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<MainApplication>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        openInvite(R.id.inviteMembers)
        click(R.id.inviteFromContacts)
        screen(InviteContactsFragment::class.java)
        assertFalse(view(R.id.save).isEnabled)
        row("Eve Stone").performClick()
        assertTrue(view(R.id.save).isEnabled)
        click(R.id.save)
        screen(ManageContactsFragment::class.java)
        shows("+1 416 555 0003")
        // The number is sent as stored in the contact, spaces included.
        assertEquals("member", invitation("+1 416 555 0003")!!["role"].asString)
    }

    /** The phone's contacts provider (the host's, not the app's): contacts and their phone numbers. */
    class PhoneContacts : ContentProvider() {
        /**
         * Kept on the companion so a test can set the rows before the platform creates the
         * provider; they hold until reassigned.
         */
        companion object {
            /** id, name, has a number ("1"/"0"), number. */
            var rows: List<Array<String?>> = emptyList()
        }

        override fun onCreate() = true

        /**
         * Answers two kinds of query by URI and ignores projection, selection and sort. A query
         * under Phone.CONTENT_URI returns contact id and number for rows whose id equals the first
         * argument and that have a number. Any other query returns every contact's id, name and
         * has-number flag, sorted by name. With args ["7"] the phone query gives one row (7, "+1
         * 416 555 0003"); with ["8"] it gives none.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())
            return if (phones) {
                MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                    rows.filter { it[0] == args?.firstOrNull() && it[3] != null }.forEach { addRow(arrayOf(it[0], it[3])) }
                }
            } else {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                    rows.sortedBy { it[1] }.forEach { addRow(arrayOf(it[0], it[1], it[2])) }
                }
            }
        }

        /**
         * Writes are not supported and return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
