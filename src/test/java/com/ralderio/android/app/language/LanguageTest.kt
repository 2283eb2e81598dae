/*
 * Tests of the language setting on the More tab. One test picks simplified Chinese in the dialog,
 * then checks the user record, the restart into AuthActivity, the locale stored by LocaleHelper
 * and the reopened More tab. The other saves traditional Chinese and re-attaches the application's
 * base context, so its contact line shows in that language. restoreLocale puts English and the JVM
 * default back after each test.
 */
package com.ralderio.android.app.language

import android.content.Context
import android.content.ContextWrapper
import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.MainApplication
import com.ralderio.android.app.auth.AuthActivity
import com.ralderio.android.app.setting.SettingsTestBase
import com.ralderio.android.utils.LocaleHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class LanguageTest : SettingsTestBase() {
    /**
     * Read when the test instance is built, before any test changes the default locale.
     */
    private val locale = Locale.getDefault()

    /** The next test's application reads the saved language as it starts. */
    @After
    fun restoreLocale() {
        LocaleHelper.saveLocale(ApplicationProvider.getApplicationContext(), LocaleHelper.Language.ENGLISH)
        Locale.setDefault(locale)
    }

    @Test
    fun chosenLanguageIsSavedAndTheScreensShowIt() {
        openMore()
        shows("English")
        click(R.id.language)
        val dialog = screen(LanguageFragment::class.java)
        await("current language checked") { dialog.shown<RadioButton>(R.id.english).takeIf { it.isChecked } }
        dialog.click(R.id.chinese_simplified)
        dialog.click(R.id.save_language)
        // The choice reaches the backend as "zh-Hans" on the user's record; the test polls until
        // it is stored.
        await("language saved") { backend.users[userId]!!["lang"].asString.takeIf { it == "zh-Hans" } }
        // Saving restarts into AuthActivity, so the next started activity is checked.
        assertEquals(AuthActivity::class.java.name, started().component?.className)
        assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleHelper.getLocale(ApplicationProvider.getApplicationContext()))

        // The restarted app shows the chosen language.
        openMore()
        shows("简体中文")
        shows("账户")
        shows("联系我们")
        shows("周一至周五，上午9点至下午5点")
    }

    @Test
    fun theAppStartedInTheSavedLanguageShowsTheMoreTabsContactLinesInIt() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        LocaleHelper.saveLocale(app, LocaleHelper.Language.CH_TRADITIONAL)
        // The app's next start, in a new process: the application attaches its context again.
        val base = ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
        // The current base context is kept and the field nulled, because ContextWrapper refuses to
        // attach a second base context.
        val start = base.get(app).also { base.set(app, null) }
        // Re-attaching runs the application's own attachBaseContext, as at a fresh start, so it
        // applies the saved language.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(app, start)

        openMore()
        shows("週一至週五，上午9點至下午5點")
    }
}
