/*
 * Dagger wiring for NameFragment's view model. NameViewModel.Factory goes into a map keyed by view
 * model class, and the fragment receives a qualified ViewModelFactory built from that map, with
 * the fragment as owner.
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import com.ralderio.android.findNavHost
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class NameFragmentModule {
  @ViewModelKey(NameViewModel::class)
  @Binds
  @IntoMap
  abstract fun bindFactory(factory: NameViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

  @Module
  companion object {
    @Provides @FragmentQualifier
    @JvmStatic fun provideFragmentViewModelFactory(
        fragment: NameFragment,
        creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
    ) = ViewModelFactory(
        owner = fragment,
        creators = creators,
        defaultArgs = Bundle().apply {
          // Arguments from the nav host's parent fragment are put first and the fragment's own
          // last, so on a shared key the fragment's value wins; a null bundle counts as empty.
          putAll(fragment.findNavHost().requireParentFragment().arguments ?: Bundle())
          putAll(fragment.arguments ?: Bundle())
        }
    )
  }
}
