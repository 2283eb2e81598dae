/*
 * Reads a required argument, throwing IllegalArgumentException when absent or null.
 */
package com.ralderio.android

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.require(arg: String): T {
    return get<T>(arg) ?: throw IllegalArgumentException("missing required parameter: $arg")
}
