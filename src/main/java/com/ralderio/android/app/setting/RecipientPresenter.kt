/*
 * Sets an invite screen's title and description from a role string and keeps the invite button
 * enabled only while the recipient field holds non-blank text. Views and the role come as lambdas
 * and are resolved lazily, at ON_CREATE at the earliest. The factory registers the presenter as a
 * lifecycle observer, and recipient() later reads the field's validated value.
 */
package com.ralderio.android.app.setting

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ralderio.android.R
import com.ralderio.android.filterText
import com.ralderio.android.utils.StringUtils

internal class RecipientPresenter(
    title: () -> TextView,
    description: () -> TextView,
    recipient: () -> EditText,
    invite: () -> Button,
    role: () -> String?
) : LifecycleObserver {
    /**
     * Each supplier runs once, on first access, so the role is read a single time and later
     * changes to its source are not seen.
     */
    private val mTitle by lazy(title)
    private val mDescription by lazy(description)
    private val mRecipient by lazy(recipient)
    private val mInvite by lazy(invite)
    private val mRole by lazy(role)
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // An unknown role leaves the title and description untouched
        when (mRole) {
            "member" -> {
                mTitle.setText(R.string.invite_family_members)
                mDescription.setText(R.string.invite_family_member_to_gain_access)
            }
            "neighbour" -> {
                mTitle.setText(R.string.invite_neighbours)
                mDescription.setText(R.string.invite_your_neighbour_to_receive_alerts)
            }
            // A null role, which is the factory's default, selects the friends texts.
            null -> {
                mTitle.setText(R.string.invite_friends)
                mDescription.setText(R.string.simply_send_your_invitation_to_your_friends)
            }
        }
        mRecipient.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null, empty or whitespace-only text disables the button; the button's state
                // before the first edit is not changed here.
                mInvite.isEnabled = s?.isNotBlank() == true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    @Suppress("unused")
    internal fun recipient(): String? = mRecipient.filterText(
        { R.string.please_enter_a_phone_number_or_email_address },
        { s ->
            s.isNotBlank() && (StringUtils.isValidEmailAddress(s) || StringUtils.getFormattedPhoneNumber(s) != null)
        })
}

internal fun LifecycleOwner.createRecipientPresenter(
    title: () -> TextView,
    description: () -> TextView,
    recipient: () -> EditText,
    invite: () -> Button,
    role: () -> String? = { null }
): RecipientPresenter {
    val alarmPresenter = RecipientPresenter(
        title, description, recipient, invite, role
    )
    // Registering ties onCreate to the owner's lifecycle; an owner already past CREATED still
    // delivers ON_CREATE when the observer is added.
    lifecycle.addObserver(alarmPresenter)
    return alarmPresenter
}
