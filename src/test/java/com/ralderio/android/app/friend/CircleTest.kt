/*
 * Tests managing a circle, reached from the neighbourhood tab through openCircle. The first test
 * invites a recipient by e-mail, expects the invitation-sent screen and then the circle screen
 * with one pending invitation, and removes a seeded friend through a confirmation dialog. The
 * second checks the recipient field: whitespace keeps send disabled, and any other text enables it
 * but is refused on submit. The backend's shell lists and request log confirm what was or was not
 * sent.
 */
package com.ralderio.android.app.friend

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.ralderio.android.R
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.ShellTest
import com.ralderio.android.app.neighbourhood.NeighbourhoodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CircleTest : ShellTest() {

    /**
     * Launches and waits on each screen in turn, since each click needs the previous screen shown.
     */
    private fun openCircle(): ManageCircleFragment {
        launch()
        screen(MyHomeNavFragment::class.java)
        click(R.id.neighbourNav)
        screen(NeighbourhoodFragment::class.java)
        click(R.id.manage)
        return screen(ManageCircleFragment::class.java)
    }

    /**
     * Looks up the fragment again on each call, so the view used belongs to the screen shown at
     * that moment.
     */
    private fun recipient() = screen(RecipientFragment::class.java).requireView()

    /**
     * From the neighbourhood's friends row, the circle screen invites a recipient by e-mail
     * (the invitation-sent screen, then the circle again with one pending invitation), and the
     * friends list removes a friend.
     */
    @Test
    fun invitesARecipientAndRemovesAFriend() {
        val ann = signIn()
        // A property is added so that launch opens the home screen.
        backend.property.addProperty(ann, "Home")
        val carl = addUser("carl@example.com", "+14165550001", "Carl", "Jones")
        // The seeded friendship is what makes the circle read "1 friends".
        shell.befriend(ann, carl)
        openCircle()
        shows("1 friends")

        click(R.id.inviteFriends)
        recipient().findViewById<EditText>(R.id.recipient).setText("dave@example.com")
        recipient().findViewById<View>(R.id.send).performClick()
        screen(InvitationSentFragment::class.java)
        // Lets time pass so that the invitation-sent screen gives way to the circle screen, which
        // is awaited next.
        idle(2)
        screen(ManageCircleFragment::class.java)
        shows("1 pending invitations")
        // The invitation is stored with Ann as owner and the typed address as contact.
        assertTrue(shell.invitations.any { it["owner_id"].asInt == ann && it["contact"].asString == "dave@example.com" })

        click(R.id.edit)
        screen(ManageFriendsFragment::class.java)
        shows("Carl Jones")
        (shows("Carl Jones").parent as View).findViewById<View>(R.id.check).performClick()
        (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Removal happens after the dialog's confirm and the backend's reply, so the row's
        // disappearance is awaited.
        await("Carl removed") { gone("Carl Jones").takeIf { it } }
        assertFalse(shell.friends.any { it["owner_id"].asInt == ann && it["friend_id"].asInt == carl })
    }

    /** The recipient form: send stays off while empty; an entry neither e-mail nor phone is refused. */
    @Test
    fun recipientFormRefusesEmptyAndInvalidEntries() {
        backend.property.addProperty(signIn(), "Home")
        openCircle()
        click(R.id.inviteFriends)
        val field = recipient().findViewById<EditText>(R.id.recipient)
        val send = recipient().findViewById<View>(R.id.send)
        // Blank-only text counts as empty, so send stays disabled.
        field.setText("   ")
        assertFalse(send.isEnabled)
        // Any non-blank text enables send; whether it is an e-mail or phone is judged only on
        // click.
        field.setText("not an address")
        assertTrue(send.isEnabled)
        send.performClick()
        idle(1)
        assertEquals(activity.getString(R.string.please_enter_a_phone_number_or_email_address), field.error.toString())
        // The refused entry never reaches the invitations endpoint.
        assertFalse(backend.requests.contains("POST circle.vendor.example /api/v1/invitations"))
        screen(RecipientFragment::class.java)
    }
}
