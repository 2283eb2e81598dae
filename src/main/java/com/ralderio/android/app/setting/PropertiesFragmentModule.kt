/*
 * Registers PropertiesViewModel's assisted factory in the view-model map. It also provides the
 * fragment-qualified ViewModelFactory that PropertiesFragment injects.
 */
package com.ralderio.android.app.setting

import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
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
abstract class PropertiesFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(PropertiesViewModel::class)
    abstract fun bindFactory(factory: PropertiesViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // Builds the factory from the full map of assisted factories. The fragment is its
        // saved-state owner, and its arguments, which may be null, are passed along.
        @JvmStatic
        @FragmentQualifier
        @Provides
        fun provideFragmentViewModelFactory(
            fragment: PropertiesFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // An androidx Fragment implements SavedStateRegistryOwner, so this cast always
            // succeeds.
            return ViewModelFactory(creators, fragment as SavedStateRegistryOwner, fragment.arguments)
        }
    }
}
