/*
 * Checks that the hub's pager has a guard page only when the guard host covers the property. It
 * compares the page count before and after cover, reopening the hub in between.
 */
package com.ralderio.android.app.protection

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProtectionHubTest : ProtectionTestBase() {

    @Test
    fun theHubShowsTheGuardPageOnlyWhereGuardsCover() {
        owner()
        val hub = openProtection()
        screen(CallCenterFragment::class.java)
        // Without coverage the pager has a single page.
        assertEquals(1, hub.mPages.adapter!!.itemCount)
        activity.onBackPressed()
        protection.guard.cover(propertyId)
        // The hub is reopened after cover so that coverage is read again, and the pager then grows
        // to two pages.
        val covered = openAgain()
        await("guard page") { covered.mPages.adapter!!.itemCount.takeIf { it == 2 } }
    }

    private fun openAgain(): ProtectionFragment {
        click(R.id.premium)
        return screen(ProtectionFragment::class.java)
    }
}
