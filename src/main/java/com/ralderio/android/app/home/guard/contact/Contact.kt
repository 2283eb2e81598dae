/*
 * Guard contact with conversions to and from the network model.
 */
package com.ralderio.android.app.home.guard.contact

import com.ralderio.android.net.model.GuardContact

data class Contact(val id: Int = nextId++, val name: String, val phone: String) {
    companion object {
        /**
         * Read and incremented by each Contact built without an id.
         */
        var nextId = 1

        fun create(contact: GuardContact): Contact {
            return Contact(contact.id, contact.name, contact.phone)
        }
    }

    fun toGuardContact() = GuardContact(id, name, phone)
}
