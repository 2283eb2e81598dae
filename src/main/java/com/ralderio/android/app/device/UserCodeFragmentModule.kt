/*
 * Dagger bindings for UserCodeFragment's injector. One binding puts UserCodeViewModel.Factory into
 * the map keyed by ViewModel class. The other builds the fragment-qualified ViewModelFactory from
 * that map, the fragment and its arguments. UserCodeFragment injects that factory and uses it to
 * create its view model.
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
abstract class UserCodeFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(UserCodeViewModel::class)
    abstract fun bindFactory(factory: UserCodeViewModel.Factory) : ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        // @JvmSuppressWildcards keeps the map's value type matching the multibound map that Dagger
        // generates.
        @Provides
        @JvmStatic
        @FragmentQualifier
        fun provideFragmentViewModelFactory(fragment: UserCodeFragment,
                                            creators: Map<Class<out ViewModel>,
                                                @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) : ViewModelFactory = ViewModelFactory(creators, fragment, fragment.arguments)

    }

}
