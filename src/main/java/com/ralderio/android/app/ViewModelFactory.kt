/*
 * Builds view models by looking up the requested class in an injected map of assisted factories.
 * Each factory receives the SavedStateHandle that AbstractSavedStateViewModelFactory prepares from
 * the owner and default arguments.
 */
package com.ralderio.android.app

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.ralderio.android.ViewModelAssistedFactory

import javax.inject.Inject

class ViewModelFactory @Inject constructor(
  private val creators: Map<Class<out ViewModel>,
                            @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>,
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?
): AbstractSavedStateViewModelFactory(owner, defaultArgs)
{
  override fun <T: ViewModel> create(key: String,
                                     modelClass: Class<T>,
                                     handle: SavedStateHandle): T
  {
    // A class with no entry in creators throws instead of returning null. The cast is unchecked
    // because the map's values are typed only as some ViewModel, so it relies on each key mapping
    // to a factory for that same class.
    @Suppress("UNCHECKED_CAST")
    val viewModel = creators[modelClass]?.create(handle)
     ?: throw IllegalStateException("Unknown ViewModel class: ${modelClass.canonicalName}")
    return viewModel as T
  }
}
