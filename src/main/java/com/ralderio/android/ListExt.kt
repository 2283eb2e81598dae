/*
 * Joins the trimmed, upper-cased texts of the fields, so " ab " and "c" give "ABC".
 */
package com.ralderio.android

import android.widget.EditText

import java.util.Locale

fun List<EditText>.aggregateString(): String =
    fold("") { string, editText -> string + editText.trimmedText().toUpperCase(Locale.ENGLISH) }
