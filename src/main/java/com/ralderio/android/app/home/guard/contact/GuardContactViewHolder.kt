/*
 * Binds one Contact's name and phone into two input fields of a RecyclerView row, with a numbered
 * title and optional add and delete buttons. Edits flow back out. Each text change copies the held
 * contact with the new field, stores the copy, and passes it with the row's adapter position to
 * onEditContact. A blank field also gets an error message. ButterKnife routes clicks on delete and
 * add to their callbacks.
 */
package com.ralderio.android.app.home.guard.contact

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.R

class GuardContactViewHolder(
    view: View,
    private val onEditContact: (position: Int, Contact) -> Unit,
    private val onDeleteContact: (position: Int, Contact) -> Unit,
    private val onAddContact: () -> Unit
) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.contact_index) internal
    lateinit var mContactIndex: TextView
    @BindView(R.id.owners_name_layout) internal
    lateinit var mOwnersNameLayout: TextInputLayout
    @BindView(R.id.owners_name) internal
    lateinit var mOwnersName: EditText
    @BindView(R.id.phone_number_layout) internal
    lateinit var mPhoneNumberLayout: TextInputLayout
    @BindView(R.id.phone_number) internal
    lateinit var mPhoneNumber: EditText
    @BindView(R.id.delete_contact) internal
    lateinit var mDelete: View
    @BindView(R.id.add_contact) internal
    lateinit var mAddContact: FloatingActionButton
    /**
     * Null until the first bindContact call, and while null the text watchers and the delete click
     * do nothing. Each edit replaces it with an updated copy.
     */
    private var mContact: Contact? = null

    internal fun bindContact(contact: Contact, showAddContact: Boolean, showDelete: Boolean) {
        mAddContact.visibility = if (showAddContact) View.VISIBLE else View.GONE
        mDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        // This must be set before the setText calls below, because setText fires the text watchers
        // and they copy mContact. Set later, the watchers would copy the previous row's contact.
        // Binding itself therefore reports the contact through onEditContact once per field.
        mContact = contact
        mOwnersName.setText(contact.name)
        mPhoneNumber.setText(contact.phone)
        // Titles count from one, so adapter position 0 shows as contact 1.
        mContactIndex.text =
            itemView.context.getString(R.string.alarm_monitor_contact_title, adapterPosition + 1)
    }

    @OnClick(R.id.delete_contact)
    internal fun deleteContact() {
        // Before any bind there is no contact, so the click is ignored.
        mContact?.let { onDeleteContact(adapterPosition, it) }
    }

    @OnClick(R.id.add_contact)
    internal fun addContact() = onAddContact()

    init {
        // This must run before the listeners are added, because the lateinit view fields stay
        // unset until bound and reading them earlier throws.
        ButterKnife.bind(this, view)
        mOwnersName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { name ->
                    mContact?.copy(name = name)?.let { contact ->
                        mContact = contact
                        // A blank value is still reported to the callback. Blankness only sets the
                        // error text and does not block the update.
                        onEditContact(adapterPosition, mContact!!)
                        mOwnersNameLayout.error = if (name.isNotBlank()) null
                        else itemView.context.getString(R.string.owners_name_must_not_be_empty)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { number ->
                    mContact?.copy(phone = number)?.let { contact ->
                        mContact = contact
                        onEditContact(adapterPosition, mContact!!)
                        mPhoneNumberLayout.error = if (number.isNotBlank()) null
                        else itemView.context.getString(R.string.phone_number_must_not_be_empty)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onEditContact: (position: Int, Contact) -> Unit,
            onDeleteContact: (position: Int, Contact) -> Unit,
            onAddContact: () -> Unit
        ): GuardContactViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed so that the layout params resolve.
            val view = inflater.inflate(R.layout.viewholder_guard_contact, parent, false)

            return GuardContactViewHolder(view, onEditContact, onDeleteContact, onAddContact)
        }
    }
}
