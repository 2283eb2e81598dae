/*
 * Gives ThermostatFragment a ViewModel factory built from the map of assisted factories, and binds
 * ThermostatViewModel's factory into that map.
 */
package com.ralderio.android.app.ecobee

import android.os.Bundle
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
abstract class ThermostatFragmentModule {
    @Module
    @Suppress("unused")
    companion object {

        /**
         * Copies the fragment's arguments into a new Bundle, or uses an empty one when arguments
         * is null, so the factory never receives null.
         */
        @FragmentQualifier
        @JvmStatic
        @Provides
        fun provideFragmentViewModelFactory(
                fragment: ThermostatFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = ViewModelFactory(creators, fragment, Bundle().apply { putAll(fragment.arguments ?: Bundle()) })
    }

    /**
     * Keyed by the ThermostatViewModel class; this entry is what lands in the creators map above.
     */
    @Suppress("unused")
    @ViewModelKey(ThermostatViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: ThermostatViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
