/*
 * Wires a RecyclerView of contacts to a ContactAdapter when its lifecycle owner is created, then
 * feeds contact lists to the adapter through an observer and exposes the adapter's current
 * selection.
 */
package com.ralderio.android.app.contact

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.R

internal class ContactsPresenter(contacts: () -> RecyclerView, private val onSelectedContacts: (List<Contact>) -> Unit) :
    LifecycleObserver {

    /**
     * Resolved on first use, so the RecyclerView need not exist until ON_CREATE.
     */
    private val mContacts by lazy(contacts)
    private lateinit var mContactAdapter: ContactAdapter

    /**
     * Any emission before onCreate reaches the uninitialised adapter and throws; null lists are
     * skipped.
     */
    val contactsObserver = Observer<List<Contact>> {
        it?.run { mContactAdapter.setContacts(this) }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        mContactAdapter = ContactAdapter(onSelectedContacts).also {
            mContacts.adapter = it
        }

        // Reports an empty selection before any contacts arrive.
        onSelectedContacts(emptyList())

        // orientation 1: vertical list
        mContacts.addItemDecoration(
            DividerItemDecoration(mContacts.context, 1).apply {
                setDrawable(requireNotNull(ContextCompat.getDrawable(mContacts.context, R.drawable.recyclerview_gray_divider)))
            }
        )
    }

    fun getSelectedContacts() = mContactAdapter.getSelectContacts()

}
