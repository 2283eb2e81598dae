/*
 * Checks that choosing Nest on the brands screen opens the sign-in page with the app's redirect
 * URI and a state of its own, then closes the brands screen.
 */
package com.ralderio.android.app.old2

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.SmartThingsBrandsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SmartThingsTest : Old2TestBase() {

    @Test
    fun aBrandOpensItsSignInPage() {
        signIn()
        open(SmartThingsBrandsActivity.newIntent(context(), 7))
        tap(R.id.smart_things_brand_nest)
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("home.nest.com", page.data!!.host)
        // The state is the app's own value, not the partition id that was passed in.
        assertNotEquals("7", page.data!!.getQueryParameter("state"))
        assertEquals("hub6://nest", page.data!!.getQueryParameter("redirect_uri"))
        // The brands screen finishes once the page has been started.
        assertTrue(screen.isFinishing)
    }
}
