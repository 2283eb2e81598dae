/*
 * RecyclerView adapter that lists contacts and keeps a set of selected ones. setContacts compares
 * the old list with the new one and replaces the backing list. Taps from each holder reach
 * selectContact, which adds or removes the contact, redraws that row and passes the whole
 * selection to the callback.
 */
package com.ralderio.android.app.contact

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ContactAdapter(
    private val onSelectedContacts: (List<Contact>) -> Unit
) : RecyclerView.Adapter<ContactViewHolder>() {
    private val mContacts = mutableListOf<Contact>()
    /**
     * Membership uses data-class equality, so a selection stays in place across setContacts for
     * any contact equal to an old one.
     */
    private val mSelectedContacts = mutableSetOf<Contact>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder.create(parent, ::selectContact)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = mContacts[position]
        holder.bindContact(contact, mSelectedContacts.contains(contact))
    }

    override fun getItemCount(): Int {
        return mContacts.size
    }

    fun setContacts(contacts: List<Contact>) {
        // The diff runs on copies. The backing list is replaced before dispatch, so when
        // notifications arrive the adapter already reports the new contents.
        DiffUtil.calculateDiff(DiffCallback(mContacts.toList(), contacts.toList())).also {
            with(mContacts){
                clear()
                addAll(contacts)
            }
        }.dispatchUpdatesTo(this)
    }

    fun getSelectContacts(): List<Contact>{
        return mSelectedContacts.toList()
    }

    private fun selectContact(contact: Contact){
        if(mSelectedContacts.contains(contact)) mSelectedContacts.remove(contact) else mSelectedContacts.add(contact)

        // Only the first equal entry is redrawn.
        val index = mContacts.indexOfFirst { it == contact }
        // If the contact is no longer listed, its selection still changes, but no row is redrawn
        // and the callback is not called.
        if (index >= 0) {
            notifyItemChanged(index)
            onSelectedContacts(mSelectedContacts.toList())
        }
    }
}
