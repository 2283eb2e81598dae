/*
 * Builds a ViewModel of type T from a SavedStateHandle supplied at creation.
 */
package com.ralderio.android

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
