/*
 * Gson maps the JSON "contacts" array into this list, and AccountsImpl falls back to an empty one
 * on failure.
 */
package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName

data class Contacts(@SerializedName("contacts")
                    val contacts: List<Contact>)
