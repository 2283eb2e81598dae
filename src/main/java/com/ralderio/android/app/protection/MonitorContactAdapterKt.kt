/*
 * View type ids and Contact comparison helpers shared by MonitorContactAdapter and
 * MonitorContactsDiffCallback.
 */
@file:JvmName("MonitorContactAdapterKt")

package com.ralderio.android.app.protection

import com.ralderio.android.app.protection.account.Contact
import com.ralderio.android.app.protection.account.isNull

const val VIEW_TYPE_ADD_MONITOR_CONTACT = 300

internal const val VIEW_TYPE_MONITOR_CONTACT = 100

internal const val VIEW_TYPE_CONTINUE = 400

/**
 * Contacts are matched as the same row by phone alone.
 */
internal fun Contact.areItemsTheSame(other: Contact): Boolean = phone == other.phone

internal fun Contact.areContentsTheSame(other: Contact): Boolean {
    // An empty contact never counts as unchanged, so DiffUtil always rebinds its row.
    if (isNull()) return false
    return name == other.name && phone == other.phone && passphrase == other.passphrase
}
