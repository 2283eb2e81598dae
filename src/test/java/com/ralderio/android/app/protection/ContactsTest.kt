/*
 * Adds, edits, removes and validates monitoring contacts in a RecyclerView form. The helpers wait
 * for a row's view holder to be bound before typing into it, and they scroll to the list's last
 * row so its save button exists before the tap. The tests check the host's stored contacts and the
 * monitor's pending_contacts flag after each save. They also check that invalid rows show errors
 * on their own fields.
 */
package com.ralderio.android.app.protection

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ContactsTest : ProtectionTestBase() {

    /**
     * Polls until the list has a bound holder at the position. The long label records the list's
     * size, child and item counts and layout state, so a timeout shows why the row never appeared.
     */
    private fun row(position: Int): View {
        val list = screen(ContactsFragment::class.java).mContacts
        return await("contact row $position; list ${list.width}x${list.height} children ${list.childCount} items ${list.adapter?.itemCount} laid out ${list.isLaidOut} parent ${(list.parent as View).height} root ${activity.window.decorView.height}") {
            list.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    private fun fill(position: Int, name: String, phone: String, passphrase: String) {
        // Waits for the row's name field first, then finds each field through a fresh row lookup.
        await("contact form $position") { row(position).findViewById<EditText>(R.id.monitor_contact_name) }
        row(position).findViewById<EditText>(R.id.monitor_contact_name).setText(name)
        row(position).findViewById<EditText>(R.id.monitor_contact_phone).setText(phone)
        row(position).findViewById<EditText>(R.id.monitor_contact_passphrase).setText(passphrase)
    }

    /** Scrolls the list to its save row and taps it. */
    private fun save() {
        val list = screen(ContactsFragment::class.java).mContacts
        // The save button lives in the list's last item, so the list scrolls there first. Without
        // this the row may be unbound and click cannot find the button.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        click(R.id.save_monitor_contacts)
    }

    private fun openContacts() {
        click(R.id.updateContacts)
        screen(ContactsFragment::class.java)
    }

    @Test
    fun contactsAreAddedEditedAndRemoved() {
        owner()
        protection.activate(propertyId, "2027-06-30")
        openProtection()
        openContacts()
        fill(0, "Bob", "4165550101", "blue")
        // The first row exists when the form opens. The add button creates row 1, which the next
        // fill waits for.
        click(R.id.add_monitor_contact)
        fill(1, "Carol", "4165550102", "green")
        save()
        screen(CallCenterFragment::class.java)
        // Contacts are stored in list order, with the passphrase kept under passcard.
        assertEquals(listOf("Bob", "Carol"), protection.contacts.getValue(propertyId).map { it.asJsonObject.get("name").asString })
        assertEquals("blue", protection.contacts.getValue(propertyId)[0].asJsonObject.get("passcard").asString)
        // Saving clears the monitor's pending_contacts flag.
        assertFalse(protection.monitor(propertyId).get("pending_contacts").asBoolean)

        activity.onBackPressed()
        click(R.id.premium)
        openContacts()
        shows("Carol")
        // Deleting Carol and renaming Bob leaves only Robert, so a save replaces the stored list
        // rather than adding to it.
        row(1).findViewById<View>(R.id.delete_monitor_contact).performClick()
        fill(0, "Robert", "4165550101", "blue")
        save()
        screen(CallCenterFragment::class.java)
        assertEquals(listOf("Robert"), protection.contacts.getValue(propertyId).map { it.asJsonObject.get("name").asString })
    }

    @Test
    fun aContactNeedsANamePhoneAndPassphrase() {
        owner()
        protection.activate(propertyId, "2027-06-30")
        openProtection()
        openContacts()
        // The name and passphrase are empty while a phone is given, so only the two empty fields
        // should get errors.
        fill(0, "", "4165550101", "")
        save()
        assertEquals(activity.getString(R.string.alarm_monitor_contact_invalid_name), row(0).findViewById<EditText>(R.id.monitor_contact_name).error)
        assertEquals(activity.getString(R.string.alarm_monitor_contact_invalid_passphrase), row(0).findViewById<EditText>(R.id.monitor_contact_passphrase).error)
        assertEquals(null, row(0).findViewById<EditText>(R.id.monitor_contact_phone).error)
        // Deleting the only invalid row keeps the contacts screen open, and nothing is stored.
        row(0).findViewById<View>(R.id.delete_monitor_contact).performClick()
        screen(ContactsFragment::class.java)
        assertFalse(protection.contacts.containsKey(propertyId))
    }
}
