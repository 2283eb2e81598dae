/*
 * Wires the device-setup screen's ViewModel creation into dependency injection. The factory
 * binding joins a map keyed by ViewModel class, and the companion provider passes that whole map,
 * plus the fragment and its arguments, to a fragment-qualified ViewModelFactory.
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
internal abstract class SetupDeviceFragmentModule {

  /**
   * Adds SetupDeviceViewModel.Factory to the creator map under the SetupDeviceViewModel class key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SetupDeviceViewModel::class)
  abstract fun bindFactory(factory: SetupDeviceViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

  @Module
  companion object {
    // @JvmSuppressWildcards keeps the map's value type free of Java wildcards so it matches the
    // multibound map Dagger builds, and @JvmStatic exposes this provider as a static method.
    @Provides
    @FragmentQualifier
    @JvmStatic
    fun provideFragmentViewModelFactory(fragment: SetupDeviceFragment,
                                        creators: Map<Class<out ViewModel>,
                                                @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): ViewModelFactory =
      ViewModelFactory(creators, fragment, fragment.arguments)
  }

}
