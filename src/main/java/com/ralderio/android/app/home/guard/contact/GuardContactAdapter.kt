/*
 * Shows an editable list of guard contacts in a RecyclerView, followed by one extra row holding
 * the continue button. Each contact row reports edits, deletions and additions back through
 * callbacks. Deletions and additions build a new list and go through updateContacts, which diffs
 * and animates the change, while edits overwrite the entry in place. updateGuardContacts loads
 * data in, and contacts reads the current list back as network models.
 */
package com.ralderio.android.app.home.guard.contact

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R

class GuardContactAdapter(
    private val onContinue: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, where a row's position equals its index and the continue row sits at size;
     * apart from onEditContact, it is replaced only through updateContacts so the diff and
     * notifications stay in step.
     */
    private val mGuardContacts: MutableList<Contact> = mutableListOf()

    internal val contacts: List<com.ralderio.android.net.model.GuardContact>
        get() = mGuardContacts.toList().map(Contact::toGuardContact)

    private val guardContactRange: IntRange
        get() = mGuardContacts.indices

    /**
     * With 3 contacts, last is 2, so this is 3 until 4, the single continue row; with no contacts,
     * indices are 0..-1, giving 0 until 1.
     */
    private val continueRange: IntRange
        get() = guardContactRange.last + 1 until itemCount

    override fun getItemViewType(
        position: Int
    ): Int = when (position) {
        in guardContactRange -> R.layout.viewholder_guard_contact
        in continueRange -> R.layout.viewholder_button
        else -> throw IllegalArgumentException("$position is out of range")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // Layout ids double as the view type values from getItemViewType.
        R.layout.viewholder_button -> ContinueViewHolder.create(
            parent = parent,
            onContinue = onContinue
        )
        R.layout.viewholder_guard_contact -> GuardContactViewHolder.create(
            parent = parent,
            onEditContact = this::onEditContact,
            onDeleteContact = this::onDeleteContact,
            onAddContact = this::onAddContact
        )
        else -> throw IllegalArgumentException("unsupported viewType: $viewType")
    }

    // One extra row after the contacts for the continue button.
    override fun getItemCount(): Int = mGuardContacts.size + 1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            // With 3 contacts, row 0 gets no delete button, rows 1 and 2 do, and only row 2 shows
            // the add button.
            R.layout.viewholder_guard_contact -> {
                (holder as GuardContactViewHolder).bindContact(
                    contact = mGuardContacts[position],
                    showAddContact = position == guardContactRange.last,
                    showDelete = position > guardContactRange.first
                )
            }
            else -> Unit
        }
    }

    internal fun updateGuardContacts(contacts: List<com.ralderio.android.net.model.GuardContact>) {
        val guardContacts = mutableListOf<Contact>().apply {
            for (contact in contacts.toList()) {
                add(Contact.create(contact))
            }
        }
        // With none saved yet, one empty contact is there to fill in (it holds the add button).
        if (guardContacts.isEmpty()) guardContacts.add(Contact(name = "", phone = ""))
        updateContacts(guardContacts)
    }

    private fun onDeleteContact(
        adapterPosition: Int,
        contact: Contact
    ) {
        val mutableGuardContacts = mGuardContacts.toMutableList()
        // Removal goes by the row position passed back, which equals the list index because
        // contact rows come first.
        mutableGuardContacts.removeAt(adapterPosition)
        updateContacts(mutableGuardContacts)
    }

    private fun onEditContact(
        adapterPosition: Int,
        contact: Contact
    ) {
        // Written in place with no notify call, so no diff runs and the row is not rebound; the
        // change shows up through contacts.
        mGuardContacts[adapterPosition] = contact
    }

    private fun onAddContact() {
        val mutableGuardContacts = mGuardContacts.toMutableList()
        // The blank contact is appended as the new last row, which then carries the add button.
        mutableGuardContacts.add(Contact(name = "", phone = ""))
        updateContacts(mutableGuardContacts)
    }

    private fun updateContacts(contacts: List<Contact>) {
        // The diff is taken against a snapshot of the old list before it is cleared; after
        // clearing, it would compare the new list with itself.
        val contactDiff = DiffUtil.calculateDiff(
            GuardContactsDiffCallback(
                mOldContacts = mGuardContacts.toList(),
                mNewContacts = contacts.toList()
            )
        )
        mGuardContacts.clear()
        mGuardContacts.addAll(contacts)
        // Dispatched only after the list is replaced, so rebinding triggered by the notifications
        // reads the new contents.
        contactDiff.dispatchUpdatesTo(this)
    }
}
