/*
 * Holds an event id string with two Int ids, textId and iconId; equality compares all three.
 */
package com.ralderio.android.app.protection.account

data class EventType(val id: String, val textId: Int, val iconId: Int)
