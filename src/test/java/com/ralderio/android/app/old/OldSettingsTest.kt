package com.ralderio.android.app.old

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.R
import com.ralderio.android.app.AccountActivity
import com.ralderio.android.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith

/** O3: the old settings tab opens the account, which shows the profile kept at the backend. */
@RunWith(AndroidJUnit4::class)
class OldSettingsTest : OldTestBase() {

    @Test
    fun theMoreTabOpensTheAccount() {
        signIn(email = "ann@example.com")
        open(MainActivity::class.java)
        click(R.id.more)
        click(R.id.account)
        open(AccountActivity::class.java, started(AccountActivity::class.java))
        await("email") { (view(R.id.account_email) as TextView).text.toString().takeIf { it == "ann@example.com" } }
    }
}
