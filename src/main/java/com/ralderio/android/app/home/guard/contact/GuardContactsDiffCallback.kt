/*
 * Tells DiffUtil how a list of contacts plus one trailing button row changed. On each side the
 * contacts come first, then one extra position for the button, which is represented by its layout
 * id.
 */
package com.ralderio.android.app.home.guard.contact

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.R

class GuardContactsDiffCallback(
    private val mOldContacts: List<Contact>,
    private val mNewContacts: List<Contact>
) : DiffUtil.Callback() {
    /**
     * With 3 contacts this is 0..2 and the button range is 3 until 4, which is just 3. With no
     * contacts it is the empty 0..-1 and the button sits at 0.
     */
    private val mOldGuardContactsRange: IntRange
        get() = 0..mOldContacts.lastIndex
    // The position after the last contact holds the button item
    private val mOldContinueRange: IntRange
        get() = mOldGuardContactsRange.last + 1 until mOldContacts.size + 1

    private val mNewGuardContactsRange: IntRange
        get() = 0..mNewContacts.lastIndex
    private val mNewContinueRange: IntRange
        get() = mNewGuardContactsRange.last + 1 until mNewContacts.size + 1

    /**
     * The +1 counts the button row.
     */
    override fun getOldListSize(): Int = mOldContacts.size + 1
    override fun getNewListSize(): Int = mNewContacts.size + 1
    private fun getOldItemAtPosition(oldItemPosition: Int) = when (oldItemPosition) {
        in mOldGuardContactsRange -> mOldContacts[oldItemPosition]
        in mOldContinueRange -> R.layout.viewholder_button
        else -> throw IllegalArgumentException("$oldItemPosition out of range")
    }

    private fun getNewItemAtPosition(newItemPosition: Int) = when (newItemPosition) {
        in mNewGuardContactsRange -> mNewContacts[newItemPosition]
        in mNewContinueRange -> R.layout.viewholder_button
        else -> throw IllegalArgumentException("$newItemPosition out of range")
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A Contact never equals the Int layout id, so a contact and the button never match. An
        // edited contact no longer equals its old value, so it counts as a different item.
        return getOldItemAtPosition(oldItemPosition) == getNewItemAtPosition(newItemPosition)
    }

    /**
     * Every matched item is reported changed, so it gets rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
}
