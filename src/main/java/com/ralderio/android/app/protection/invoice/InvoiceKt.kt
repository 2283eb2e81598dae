/*
 * Holds the string constant paid, exposed to Java as InvoiceKt.
 */
@file:JvmName("InvoiceKt")

package com.ralderio.android.app.protection.invoice

const val paid = "paid"
