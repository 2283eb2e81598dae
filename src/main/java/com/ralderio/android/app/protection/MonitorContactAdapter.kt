/*
 * Shows an editable list of monitoring contacts in a RecyclerView, followed by an "add contact"
 * row and a final save row. The view holders call back into private handlers that change
 * mMonitorContacts in place. setMonitorContacts replaces the list from outside through
 * MonitorContactsDiffCallback, which counts the same two trailing rows, so DiffUtil positions
 * match the adapter's. At most one passphrase help bubble is open at a time, tracked by adapter
 * position. Saving hands a copy of the list to onSaveContacts only when every contact validates.
 */
package com.ralderio.android.app.protection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.alarmmonitor.AddMonitorContactViewHolder
import com.ralderio.android.app.alarmmonitor.MonitorContactViewHolder
import com.ralderio.android.app.alarmmonitor.SaveMonitorContactsViewHolder
import com.ralderio.android.app.protection.account.Contact
import com.ralderio.android.app.protection.account.isNull

class MonitorContactAdapter(
    private val onSaveContacts: (List<Contact>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val mMonitorContacts = mutableListOf<Contact>()
    /**
     * -1 means no bubble is open. The setter refreshes the old row and then the new one, so one
     * bubble closes as the other opens; for example, going from 2 to 5 notifies rows 2 and 5.
     */
    private var mMonitorContactHelpExpandIndex = -1
        set(value) {
            if (field >= 0) {
                notifyItemChanged(field)
            }
            field = value
            if (field >= 0){
                notifyItemChanged(field)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MONITOR_CONTACT -> MonitorContactViewHolder.create(
                parent,
                this::onMonitoringContactChanged,
                this::onDeleteMonitoringContact,
                this::onShowPassphraseHelpBubble
            )
            VIEW_TYPE_ADD_MONITOR_CONTACT -> AddMonitorContactViewHolder.create(
                parent,
                this::onAddMonitoringContact
            )
            else -> SaveMonitorContactsViewHolder.create(
                parent,
                this::onSaveMonitoringContacts
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only contact rows are bound with data. The add and save rows have nothing that depends
        // on position.
        when (getItemViewType(position)) {
            VIEW_TYPE_MONITOR_CONTACT -> {
                val monitorContactItem = mMonitorContacts[getMonitorContactPosition(position)]
                (holder as MonitorContactViewHolder).apply {
                    bindMonitorContact(
                        monitorContactItem,
                        position,
                        position == mMonitorContactHelpExpandIndex
                    )
                }
            }
        }
    }

    /**
     * With 3 contacts, positions 0 to 2 are contacts, 3 is the add row and 4 is the save row.
     */
    override fun getItemViewType(position: Int): Int = when {
        position in 0 until mMonitorContacts.size -> VIEW_TYPE_MONITOR_CONTACT
        position == mMonitorContacts.size -> VIEW_TYPE_ADD_MONITOR_CONTACT
        else -> VIEW_TYPE_CONTINUE
    }

    // Contacts followed by the "add contact" and "continue" rows
    override fun getItemCount(): Int = mMonitorContacts.size + 2

    /**
     * Keeps the current list from its first empty contact onward, including any filled contacts
     * after it. For example, incoming [A, B] with current [C, empty, D] gives [A, B, empty, D]. If
     * the result is empty, one empty contact is added, so the list never becomes empty.
     */
    fun setMonitorContacts(contacts: List<Contact>) {
        val newContacts = contacts.toMutableList()
        // Keep contacts that are still being entered, starting at the first empty one
        val nullIndex = mMonitorContacts.indexOfFirst { it.isNull() }
        if (nullIndex >= 0) {
            newContacts.addAll(mMonitorContacts.subList(nullIndex, mMonitorContacts.size))
        }
        if (newContacts.size <= 0) {
            newContacts.add(Contact.createNullContact())
        }
        // The callback holds mMonitorContacts itself, so the diff must be calculated before the
        // list is cleared. If it were cleared first, the old and new lists would be the same.
        val diff = MonitorContactsDiffCallback(mMonitorContacts, newContacts)
        val result = DiffUtil.calculateDiff(diff)
        mMonitorContacts.clear()
        mMonitorContacts.addAll(newContacts)
        result.dispatchUpdatesTo(this)
    }

    fun hidePassphraseBubble() {
        mMonitorContactHelpExpandIndex = -1
    }

    private fun onMonitoringContactChanged(contact: Contact, adapterPosition: Int) {
        // Replaced without any notify, because the row already shows the user's edit.
        mMonitorContacts[getMonitorContactPosition(adapterPosition)] = contact
    }

    private fun onDeleteMonitoringContact(contact: Contact, adapterPosition: Int) {
        if (mMonitorContacts.size <= 1) {
            // don't allow deleting the last monitoring contact
            return
        }
        mMonitorContacts.removeAt(getMonitorContactPosition(adapterPosition))
        // Because positions map one to one, this index is still the removed row's adapter position
        // after removeAt.
        notifyItemRemoved(getMonitorContactPosition(adapterPosition))
    }

    private fun onShowPassphraseHelpBubble(adapterPosition: Int) {
        mMonitorContactHelpExpandIndex = adapterPosition
    }

    private fun onAddMonitoringContact() {
        mMonitorContacts.add(Contact.createNullContact())
        // The new contact goes just before the add row, at adapter position size - 1.
        notifyItemInserted(mMonitorContacts.size - 1)
    }

    private fun onSaveMonitoringContacts() {
        // map calls validate on every contact, without stopping at the first failure. All contact
        // rows are then rebound, whether or not the save went ahead.
        val validated = mMonitorContacts.map { it.validate() }
        if (validated.all { it }) {
            onSaveContacts(mMonitorContacts.toList())
        }
        notifyItemRangeChanged(0, mMonitorContacts.size)
    }

    /**
     * Contacts start at adapter position 0, so the two positions are the same.
     */
    private fun getMonitorContactPosition(adapterPosition: Int): Int = adapterPosition
}
