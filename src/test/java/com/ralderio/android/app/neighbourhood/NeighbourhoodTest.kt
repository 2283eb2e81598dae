/*
 * Drives the neighbourhood tab. Bob invites Ann by email as a neighbour of Bob's house, and one
 * news item exists, so the feed shows both. Accepting gives Ann the neighbour role at Bob's house,
 * records the friendship and shows Bob as "Bob S.". Tapping the news row then opens the article.
 */
package com.ralderio.android.app.neighbourhood

import com.ralderio.android.R
import com.ralderio.android.app.home.MyHomeNavFragment
import com.ralderio.android.app.main.ShellTest
import com.ralderio.android.app.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NeighbourhoodTest : ShellTest() {

    /** The feed shows an invitation and the news; accepting makes Bob a neighbour; a news row opens it. */
    @Test
    fun acceptsAnInvitationAndOpensTheNews() {
        val ann = signIn()
        backend.property.addProperty(ann, "Home")
        val bob = addUser("bob@example.com", "+14165550000", "Bob", "Smith")
        val bobsHouse = backend.property.addProperty(bob, "Bob's house")
        // The invitation names Ann by her sign-in email and gives Bob's house and the role that
        // accepting grants.
        shell.invite(bob, "ann@example.com", bobsHouse, "neighbour")
        shell.addNews("Street party on Saturday", "Bring a chair.")
        launch()
        screen(MyHomeNavFragment::class.java)
        click(R.id.neighbourNav)
        screen(NeighbourhoodFragment::class.java)
        showsPart("Bob Smith sent you an invite")
        showsPart("Street party on Saturday")

        click(R.id.accept)
        shows("Bob S.")
        await("invitation row gone") { gone("sent you an invite").takeIf { it } }
        assertEquals("neighbour", backend.property.role(bobsHouse, ann))
        assertTrue(shell.friends.any { it["owner_id"].asInt == ann && it["friend_id"].asInt == bob })

        // tapRow clicks the nearest clickable parent of the text, since the row, not its label,
        // holds the listener.
        tapRow("Street party on Saturday")
        screen(NewsFragment::class.java)
        await("the article's title") { text(R.id.contentTitle).takeIf { it == "Street party on Saturday" } }
    }
}
