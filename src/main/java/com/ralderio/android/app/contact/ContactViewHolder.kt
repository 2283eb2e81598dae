/*
 * Row view for one contact. ButterKnife binds the check, name and phone views in init. bindContact
 * stores the contact and fills in those views. A click on the item passes the stored contact to
 * the callback the adapter supplies, and that callback decides the selection.
 */
package com.ralderio.android.app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R

class ContactViewHolder(
    view: View,
    private val selectContact: (Contact) -> Unit
) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.check)
    internal lateinit var mCheck: ImageView
    @BindView(R.id.name)
    internal lateinit var mName: TextView
    @BindView(R.id.phone)
    internal lateinit var mPhone: TextView

    /**
     * This stays null until the first bind, so a click before then does nothing.
     */
    private var mContact: Contact? = null

    init {
        ButterKnife.bind(this, view)
    }

    fun bindContact(contact: Contact, selected: Boolean) {
        mContact = contact
        mName.text = contact.name
        mPhone.text = contact.phone
        // The selected flag is set on the image view rather than swapping its image.
        mCheck.isSelected = selected
    }

    @OnClick(R.id.item)
    internal fun check() {
        mContact?.let {
            selectContact(it)
        }
    }

    companion object {
        fun create(parent: ViewGroup, selectContact: (Contact) -> Unit): ContactViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_contact, parent, false)
            return ContactViewHolder(view, selectContact)
        }
    }
}
