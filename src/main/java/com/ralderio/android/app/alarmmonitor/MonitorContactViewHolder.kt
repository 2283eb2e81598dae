/*
 * Editable row for one monitor contact. bindMonitorContact stores a Contact and fills the title,
 * fields, error messages and help bubble, and the text watchers added in init copy each edit into
 * that stored Contact and report it with the row's adapter position. Delete and passphrase-help
 * taps are forwarded the same way, and the caller decides which row shows the help bubble.
 */
package com.ralderio.android.app.alarmmonitor

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.PhoneNumberInputOnFocusChangeListener
import com.ralderio.android.R
import com.ralderio.android.app.protection.account.Contact

class MonitorContactViewHolder (
        view: View,
        private val onMonitorContactChange: (Contact, Int) -> Unit,
        private val onDeleteMonitorContact: (Contact, Int) -> Unit,
        private val onShowPassphraseHelp: (Int) -> Unit
):
        RecyclerView.ViewHolder(view) {

    init {
        ButterKnife.bind(this, itemView)
        // Each edit replaces the stored contact with a copy holding the new text; before the first
        // bind the contact is null, so edits are neither stored nor reported.
        mName.addTextChangedListener(textWatcher { mMonitorContact = mMonitorContact?.copy(name = it) })
        mPhone.addTextChangedListener(textWatcher { mMonitorContact = mMonitorContact?.copy(phone = it) })
        mPassphrase.addTextChangedListener(textWatcher { mMonitorContact = mMonitorContact?.copy(passphrase = it) })
        mPhone.onFocusChangeListener = PhoneNumberInputOnFocusChangeListener()
        // Added after the copy watcher, so when it reformats the number, that edit fires the
        // watchers again with the formatted text.
        mPhone.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    /**
     * Its null initializer runs after init, which does no harm because the watchers only read it
     * on later edits.
     */
    private var mMonitorContact: Contact? = null

    @BindView(R.id.monitor_contact_title)
    internal lateinit var mTitle: TextView

    @BindView(R.id.monitor_contact_name)
    internal lateinit var mName: EditText

    @BindView(R.id.monitor_contact_phone)
    internal lateinit var mPhone: EditText

    @BindView(R.id.monitor_contact_passphrase)
    internal lateinit var mPassphrase: EditText

    @BindView(R.id.monitor_contact_passphrase_help)
    internal lateinit var mPassphraseHelp: ImageView

    @BindView(R.id.monitor_contact_passphrase_help_bubble)
    internal lateinit var mPassphraseHelpBubble: TextView

    @OnClick(R.id.remove_alarm_monitor_contact_button)
    internal fun onDeleteMonitorContact() {
        mMonitorContact?.let { oldMonitorContact ->
            onDeleteMonitorContact(oldMonitorContact, adapterPosition)
        }
    }

    @OnClick(R.id.monitor_contact_passphrase_help)
    internal fun onPassphraseHelpClick() {
        onShowPassphraseHelp(adapterPosition)
    }

    fun bindMonitorContact(contact: Contact, contactPosition: Int, showPassphraseHelper: Boolean) {
        // Set before the setText calls, whose watchers then copy into this contact and report it,
        // so binding itself triggers onMonitorContactChange.
        mMonitorContact = contact
        // Title numbers from 1: position 0 formats the string with 1.
        mTitle.text = itemView.context.getString(R.string.alarm_monitor_contact_title, contactPosition + 1)
        mName.setText(contact.name)
        mPhone.setText(contact.phone)
        mPassphrase.setText(contact.passphrase)
        bindError(contact.errors)

        showPassphraseHelpBubble(showPassphraseHelper)
    }

    private fun showPassphraseHelpBubble(show: Boolean) {
        // Visibility switches at once while alpha animates, so a hidden bubble goes GONE
        // immediately and the fade is seen only when it is shown.
        val (visibility, alpha) = if (show) View.VISIBLE to 1f else View.GONE to 0f
        mPassphraseHelpBubble.visibility = visibility
        mPassphraseHelpBubble.animate().alpha(alpha)
    }

    private fun bindError(errors: Map<String, Int>) {
        // A missing key clears the field's error; present values are string resource ids.
        mName.error = errors["name"]?.let { itemView.context.getString(it) }
        mPhone.error = errors["phone"]?.let { itemView.context.getString(it) }

        // A passphrase error moves the help icon by an end-margin dimension; otherwise the margin
        // is reset to 0, so a recycled row drops the previous contact's offset.
        errors["passphrase"]?.let { errorTextId ->
            val params = mPassphraseHelp.layoutParams as ConstraintLayout.LayoutParams
            val marginEnd = itemView.context.resources
                .getDimensionPixelSize(R.dimen.monitor_passphrase_help_when_error)
            params.marginEnd = marginEnd
            mPassphraseHelp.layoutParams = params
            mPassphrase.error = itemView.context.getString(errorTextId)
        } ?: run {
            val params = mPassphraseHelp.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = 0
            mPassphraseHelp.layoutParams = params
            mPassphrase.error = null
        }
    }

    private fun textWatcher(afterTextChange: (String) -> Unit) = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            text?.toString()?.let(afterTextChange)
            // Reads the contact after the copy, so the callback gets the updated value; a null
            // Editable skips the copy but the contact is still reported.
            mMonitorContact?.let { oldMonitorContact ->
                onMonitorContactChange(oldMonitorContact, adapterPosition)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }


    companion object {
        fun create(
            parent: ViewGroup,
            onMonitorContactChange: (Contact, Int) -> Unit,
            onDeleteMonitorContact: (Contact, Int) -> Unit,
            onShowPassphraseHelp: (Int) -> Unit
        ): MonitorContactViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_monitor_contact, parent, false)
            return MonitorContactViewHolder(view, onMonitorContactChange, onDeleteMonitorContact, onShowPassphraseHelp)
        }
    }


}
