/*
 * Supplies Dagger bindings for PropertiesFragment. PropertiesViewModel.Factory goes into a map
 * keyed by the view model class. That map, together with the fragment and its arguments, builds
 * the fragment-qualified ViewModelFactory.
 */
package com.ralderio.android.app.property

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class PropertiesFragmentModule {
  @Binds
  @IntoMap
  @ViewModelKey(PropertiesViewModel::class)
  abstract fun bindFactory(
    factory: PropertiesViewModel.Factory
  ): ViewModelAssistedFactory<out ViewModel>

  @Module
  companion object {
    // JvmSuppressWildcards keeps the map's value type matching the one Dagger builds from IntoMap
    // bindings. fragment.arguments may be null when no arguments were set.
    @JvmStatic
    @Provides
    @FragmentQualifier
    fun provideFragmentViewModelFactory(
      fragment: PropertiesFragment,
      creators: Map<
        Class<out ViewModel>,
        @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>
      >
    ) : ViewModelFactory = ViewModelFactory(creators, fragment, fragment.arguments)
  }
}
