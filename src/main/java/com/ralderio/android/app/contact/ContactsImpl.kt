/*
 * Reads contacts that have phone numbers from the ContentResolver and emits them once as one list.
 * flowOn moves the queries onto the IO dispatcher. Contacts are sorted by display name, and each
 * phone number becomes its own Contact. A null top-level cursor gives an empty list, and a null
 * phone cursor skips that contact.
 */
package com.ralderio.android.app.contact

import android.content.ContentResolver
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.io.use

class ContactsImpl(
    private val contentResolver: ContentResolver
): Contacts {
    override fun listContacts(): Flow<List<Contact>> {
        return flow {
            emit(findContacts())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * use closes each cursor even if reading it throws.
     */
    private fun findContacts(): List<Contact>{
        (contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "${ContactsContract.Contacts.DISPLAY_NAME} ASC") ?: return emptyList()).use { cursor ->
            if (cursor.count > 0) {
                val contacts = mutableListOf<Contact>()
                // Rows arrive in display-name order, so the result keeps that order.
                while (cursor.moveToNext()) {
                    val hasPhoneNumberIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    // If the cursor has no HAS_PHONE_NUMBER column, every row is skipped.
                    if(hasPhoneNumberIndex < 0) continue
                    if (Integer.parseInt(cursor.getString(hasPhoneNumberIndex)) <= 0) continue

                    val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                    // One contact entry per phone number of this contact
                    (contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null) ?: continue).use { phones ->
                        while (phones.moveToNext()) {
                            val phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // A contact with two numbers yields two Contacts with the same id and
                            // name but different phone values.
                            contacts.add(Contact(id, name, phone))
                        }
                    }
                }
                return contacts
            }
        }
        // This is reached when the query returns no rows.
        return emptyList()
    }
}
