/*
 * Dagger wiring for DevicesFragment that builds its fragment-qualified ViewModelFactory and
 * registers the assisted factory that creates DevicesViewModel.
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

@Module
abstract class DevicesFragmentModule {

    @Module
    companion object {
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: DevicesFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // The factory gets the fragment itself and its arguments bundle, which is null when
            // the fragment was created without arguments.
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }
    }

    /**
     * Keyed by DevicesViewModel's class, so ViewModelFactory can find this creator in the injected
     * map.
     */
    @ViewModelKey(DevicesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: DevicesViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
