/*
 * Gson maps a contact's JSON fields onto this class, with the key "passcard" going to passphrase,
 * and validate records a string resource for each blank field.
 */
package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName
import com.ralderio.android.R

data class Contact(
        @SerializedName("name")
        val name: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("passcard")
        val passphrase: String
) {
    companion object {
        /**
         * All three fields are blank, so isNull returns true for this contact.
         */
        fun createNullContact(): Contact {
            return Contact("", "", "")
        }
    }

    /**
     * This property is declared in the body, so equals, hashCode and copy ignore it, and a copy
     * starts with an empty map.
     */
    val errors = mutableMapOf<String, Int>()

    /**
     * A blank phone alone leaves errors as {"phone"} and returns false.
     */
    fun validate(): Boolean {
        if (name.isBlank()) {
            errors["name"] = R.string.alarm_monitor_contact_invalid_name
        }
        if (phone.isBlank()) {
            errors["phone"] = R.string.alarm_monitor_contact_invalid_phone
        }
        if (passphrase.isBlank()) {
            errors["passphrase"] = R.string.alarm_monitor_contact_invalid_passphrase
        }
        return errors.isEmpty()
    }
}
