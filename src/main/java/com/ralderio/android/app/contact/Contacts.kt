/*
 * Source of contacts, delivered as a Flow of complete lists.
 */
package com.ralderio.android.app.contact

import kotlinx.coroutines.flow.Flow

interface Contacts {
    fun listContacts(): Flow<List<Contact>>
}
