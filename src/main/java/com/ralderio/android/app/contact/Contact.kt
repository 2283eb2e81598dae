/*
 * One phone entry: a contact's id, display name and one number.
 */
package com.ralderio.android.app.contact

data class Contact(
    val id: String,
    val name: String,
    val phone: String
)
