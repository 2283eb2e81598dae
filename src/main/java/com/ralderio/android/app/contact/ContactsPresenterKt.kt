/*
 * Builds a ContactsPresenter and registers it as an observer of the owner's lifecycle; the
 * selection callback defaults to doing nothing.
 */
@file:JvmName("ContactsPresenterKt")

package com.ralderio.android.app.contact

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

internal fun LifecycleOwner.createContactsPresenter(
    contacts: () -> RecyclerView,
    onSelectedContacts: (List<Contact>) -> Unit = {}
): ContactsPresenter {
    return ContactsPresenter(contacts, onSelectedContacts).also {
        lifecycle.addObserver(it)
    }
}
