/*
 * Shared helpers for the user code adapter: distinct row view type constants, a clear-then-add
 * list replacement, and identity and content comparisons for UserCode.
 */
@file:JvmName("UserCodeAdapterKt")

package com.ralderio.android.app.device

import com.ralderio.android.net.model.UserCode

internal const val VIEW_TYPE_DESCRIPTION = 98

/**
 * Each type adds one to the previous, keeping all four distinct.
 */
internal const val VIEW_TYPE_NO_USER_CODE = VIEW_TYPE_DESCRIPTION + 1

internal const val VIEW_TYPE_NEW_USER_CODE = VIEW_TYPE_NO_USER_CODE + 1

internal const val VIEW_TYPE_EXISTING_USER_CODE = VIEW_TYPE_NEW_USER_CODE + 1

internal fun <T> MutableList<T>.replace(items: Collection<T>) {
    clear()
    addAll(items)
}

internal fun UserCode.areItemsTheSame(userCode: UserCode): Boolean =
        this.id == userCode.id

/**
 * Fields other than names and code are ignored.
 */
internal fun UserCode.areContentsTheSame(userCode: UserCode): Boolean =
        this.firstname == userCode.firstname &&
                this.lastname == userCode.lastname &&
                this.code == userCode.code
