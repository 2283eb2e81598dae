/*
 * A contact counts as null only when its name, phone and passphrase are all blank.
 */
package com.ralderio.android.app.protection.account

fun Contact.isNull() = name.isBlank() && phone.isBlank() && passphrase.isBlank()
