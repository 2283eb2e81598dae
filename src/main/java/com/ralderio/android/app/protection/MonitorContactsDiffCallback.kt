/*
 * Compares two contact lists for DiffUtil as whole adapter layouts. Each list is extended by two
 * extra rows, add and continue, so sizes and positions line up with MonitorContactAdapter. Contact
 * pairs use the phone-based identity and the field-by-field content checks. Every other pair
 * compares its view type constants with ==, so add matches add, continue matches continue, and a
 * contact never matches either row.
 */
package com.ralderio.android.app.protection

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.app.protection.account.Contact

internal class MonitorContactsDiffCallback(
    private val mOldMonitorContacts: List<Contact>,
    private val mNewMonitorContacts: List<Contact>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = mOldMonitorContacts.size + 2

    override fun getNewListSize(): Int = mNewMonitorContacts.size + 2

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        // Compares the boxed view type Ints by value.
        return when {
            (oldItem is Contact) && (newItem is Contact) -> oldItem.areItemsTheSame(newItem)
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        return when {
            (oldItem is Contact) && (newItem is Contact) -> oldItem.areContentsTheSame(newItem)
            else -> oldItem == newItem
        }
    }

    /**
     * With 2 old contacts, positions 0 and 1 are contacts, 2 is the add row and 3 is the continue
     * row.
     */
    private fun getOldItemAtPosition(oldItemPosition: Int): Any = when {
        oldItemPosition in 0 until mOldMonitorContacts.size -> mOldMonitorContacts[oldItemPosition]
        oldItemPosition == mOldMonitorContacts.size -> VIEW_TYPE_ADD_MONITOR_CONTACT
        else -> VIEW_TYPE_CONTINUE
    }

    private fun getNewItemAtPosition(newItemPosition: Int): Any = when {
        newItemPosition in 0 until mNewMonitorContacts.size -> mNewMonitorContacts[newItemPosition]
        newItemPosition == mNewMonitorContacts.size -> VIEW_TYPE_ADD_MONITOR_CONTACT
        else -> VIEW_TYPE_CONTINUE
    }
}
