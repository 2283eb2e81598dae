package com.ralderio.android.app.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralderio.android.R
import com.ralderio.android.app.main.MainFlowTest
import com.ralderio.android.backend.SettingsHost
import org.robolectric.Shadows.shadowOf

/** Opens the More tab of MainActivity for a signed-in user; helpers for the settings' dialogs. */
abstract class SettingsTestBase : MainFlowTest() {

    /** The stand-in's settings host (referral codes, notification preferences, invitations, friends). */
    val settings: SettingsHost get() = backend.hosts.filterIsInstance<SettingsHost>().single()

    /**
     * Signs in, opens MainActivity and taps the More tab of the bottom navigation. A user with no
     * property is first given one, as MainActivity otherwise opens the property set-up.
     */
    fun openMore(): MoreFragment {
        if (userId == 0) signIn()
        if (backend.property.properties.values.none { it["owner_id"].asInt == userId }) backend.property.addProperty(userId, "Home")
        launch()
        screen(com.ralderio.android.app.main.MainFragment::class.java)
        click(R.id.moreNav)
        return screen(MoreFragment::class.java)
    }

    /** A shown view inside the fragment's own view (a dialog's views are not in the activity's window). */
    fun <V : View> Fragment.shown(id: Int): V = await("view ${this@SettingsTestBase.activity.resources.getResourceEntryName(id)} of ${javaClass.simpleName}") {
        view?.findViewById<V>(id)?.takeIf { it.isShown }
    }

    fun Fragment.click(id: Int) = shown<View>(id).performClick()

    fun Fragment.type(id: Int, text: String) = shown<TextView>(id).setText(text)

    /** The next activity that the app started, waiting for it. */
    fun started(): Intent = await("a started activity") { shadowOf(activity).nextStartedActivity }

    /** The row of a shown list that holds the text. */
    fun row(text: String): View {
        var view: View = shows(text)
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    fun back() {
        activity.onBackPressed()
        await("back") { Unit }
    }
}
