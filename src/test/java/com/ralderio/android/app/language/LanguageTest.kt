package com.ralderio.android.app.language

import android.widget.RadioButton
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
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
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun chosenLanguageIsSavedAndTheScreensShowIt() {
        openMore()
        shows("English")
        click(R.id.language)
        val dialog = screen(LanguageFragment::class.java)
        await("current language checked") { dialog.shown<RadioButton>(R.id.english).takeIf { it.isChecked } }
        dialog.click(R.id.chinese_simplified)
        dialog.click(R.id.save_language)
        await("language saved") { backend.users[userId]!!["lang"].asString.takeIf { it == "zh-Hans" } }
        assertEquals(AuthActivity::class.java.name, started().component?.className)
        assertEquals(Locale.SIMPLIFIED_CHINESE, LocaleHelper.getLocale(ApplicationProvider.getApplicationContext()))

        // The restarted app shows the chosen language.
        openMore()
        shows("简体中文")
        shows("账户")
        shows("联系我们")
    }
}
