/*
 * Tests the property picker reached from the home screen. With two seeded properties, choosing
 * "City Flat" must update the home screen's propertyName. The "add property" button must open the
 * property set-up IntroFragment.
 */
package com.ralderio.android.app.home

import com.ralderio.android.R
import com.ralderio.android.app.property.PropertiesFragment
import com.ralderio.android.app.property.setup.IntroFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertiesTest : HomeTestBase() {

    /** The picker lists the user's properties; the one picked is shown; "add property" opens the wizard. */
    @Test
    fun pickProperty() {
        signIn()
        backend.property.addProperty(userId, "Lake House")
        backend.property.addProperty(userId, "City Flat")
        launch()
        see("Lake House")

        tap(R.id.icChangeProperty)
        screen(PropertiesFragment::class.java)
        see("Lake House")
        row("City Flat").performClick()
        // The name updates after the pick, so the test polls propertyName until it reads "City
        // Flat".
        await("City Flat on the home screen") { text(R.id.propertyName).takeIf { it == "City Flat" } }

        tap(R.id.icChangeProperty)
        screen(PropertiesFragment::class.java)
        tap(R.id.addProperty)
        screen(IntroFragment::class.java)
    }
}
