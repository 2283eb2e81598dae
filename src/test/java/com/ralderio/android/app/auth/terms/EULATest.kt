/*
 * Opens the EULA from sign-up and waits for its WebView to receive HTML. Decline returns to login;
 * a second visit, with agree, reaches the sign-up form.
 */
package com.ralderio.android.app.auth.terms

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.auth.AuthFlowTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EULATest : AuthFlowTest() {

    @Test
    fun showsTheEulaAgreeGoesToSignUpDeclineGoesBack() {
        launch()
        screen(R.id.loginFragment)
        click(R.id.sign_up)
        val eula = screen(R.id.EULAFragment) as EULAFragment
        // lastLoadData stays null until the fragment loads its content, so await polls until there
        // is data, then checks that it holds HTML.
        assertTrue(await("EULA text") { shadowOf(eula.requireView().findViewById<WebView>(R.id.eula_webview)).lastLoadData?.data }.contains("<html"))
        click(R.id.eula_decline)
        screen(R.id.loginFragment)
        click(R.id.sign_up)
        screen(R.id.EULAFragment)
        click(R.id.eula_agree_button)
        screen(R.id.signUpFragment)
    }
}
