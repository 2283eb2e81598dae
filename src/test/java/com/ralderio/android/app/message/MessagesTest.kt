/*
 * Follows unread messages from the home badge through the messages screen. Ann has one notice and
 * one circle invitation from Bob, so the badge reads 2. Accepting the invitation records the
 * friendship and marks its message read. Back on home, the count drops to 1 once time has passed.
 */
package com.ralderio.android.app.message

import com.google.gson.JsonObject
import com.ralderio.android.R
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.ShellTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest : ShellTest() {

    /**
     * The home screen counts the unread messages; the messages screen accepts an invitation
     * (FriendService), the row turns into a read message, and the count falls.
     */
    @Test
    fun acceptsAnInvitationAndTheUnreadCountFalls() {
        val ann = signIn()
        backend.property.addProperty(ann, "Home")
        val bob = addUser("bob@example.com", "+14165550000", "Bob", "Smith")
        // The invitation carries Ann's sign-in phone number, written with spaces.
        shell.invite(bob, "+1 416 555 1234", -1, "")
        shell.addMessage(ann, "Notice", "Your safe's firmware was updated", JsonObject())
        launch()
        screen(MyHomeNavFragment::class.java)
        await("two unread") { text(R.id.numMessages).takeIf { it == "2" } }

        click(R.id.messages)
        screen(MessagesFragment::class.java)
        showsPart("Your safe's firmware was updated")
        showsPart("Bob invited you to their circle")
        click(R.id.accept)
        // takeIf turns "not shown" into true and anything else into null, so the wait lasts until
        // the button disappears.
        await("accept button gone") { (!isShown(R.id.accept)).takeIf { it } }
        showsPart("Bob invited you to their circle")
        assertTrue(shell.friends.any { it["owner_id"].asInt == ann && it["friend_id"].asInt == bob })
        assertTrue(shell.messages.first { it["type"].asString == "Friend Invitation" }["read"].asBoolean)

        activity.onBackPressed()
        screen(MyHomeNavFragment::class.java)
        // Twenty seconds on the main looper's clock give the home screen's polling time to fetch
        // the count again.
        idle(20)
        await("one unread") { text(R.id.numMessages).takeIf { it == "1" } }
    }
}
