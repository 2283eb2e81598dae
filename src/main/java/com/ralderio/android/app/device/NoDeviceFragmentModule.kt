/*
 * Dagger wiring that lets NoDeviceFragment obtain its NoDeviceViewModel. The map entry registers
 * the view model's assisted factory under its class. The provided ViewModelFactory combines that
 * map with the fragment and the fragment's arguments.
 */
package com.ralderio.android.app.device

import androidx.lifecycle.ViewModel

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
internal abstract class NoDeviceFragmentModule {

  @Binds
  @IntoMap
  @ViewModelKey(NoDeviceViewModel::class)
  abstract fun bindFactory(factory: NoDeviceViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

  @Module
  companion object {
    // Qualified so that this factory is the one injected into the fragment's qualified field.
    @Provides
    @FragmentQualifier
    @JvmStatic
    fun provideFragmentViewModelFactory(fragment: NoDeviceFragment,
                                        creators: Map<Class<out ViewModel>,
                                                @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): ViewModelFactory =
      ViewModelFactory(creators, fragment, fragment.arguments)
  }

}
