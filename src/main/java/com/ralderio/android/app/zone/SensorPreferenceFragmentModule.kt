/*
 * Supplies SensorPreferenceFragment, under NavGraphQualifier, with a lazily built ViewModelFactory
 * that gets the injected creator map, the fragment's arguments and the back-stack entry of the
 * editZoneFlow graph as its store owner.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SensorPreferenceFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: SensorPreferenceFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            with(fragment) {
                val navGraphViewModelStoreOwner = findNavController()
                    .getBackStackEntry(R.id.editZoneFlow)
                ViewModelFactory(creators, navGraphViewModelStoreOwner, arguments)
            }
        }
    }
}
