/*
 * Provides the fragment-qualified ViewModelFactory for PropertiesFragment from the multibound map
 * of view model creators. It also adds PropertiesViewModel.Factory to that map under the
 * PropertiesViewModel key.
 */
package com.ralderio.android.app.notification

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

    @Module
    companion object {
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: PropertiesFragment,
            creators: Map<Class<out ViewModel>,
                @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // Hands the factory the fragment and the fragment's arguments.
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }
    }

    @Binds
    @IntoMap
    @ViewModelKey(PropertiesViewModel::class)
    abstract fun bindFactory(factory: PropertiesViewModel.Factory):
        ViewModelAssistedFactory<out ViewModel>
}
