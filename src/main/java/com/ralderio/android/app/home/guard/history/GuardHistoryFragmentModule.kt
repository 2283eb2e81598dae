/*
 * Dagger bindings for the history fragment. The view model factory is built from the map of
 * assisted factories, the fragment and its arguments. GuardHistoryViewModel.Factory is added to
 * that map under its own class, so the factory can create that view model.
 */
package com.ralderio.android.app.home.guard.history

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
abstract class GuardHistoryFragmentModule {

    @Module
    companion object {
        @JvmStatic
        @FragmentQualifier
        @Provides
        fun provideFragmentViewModelFactory(
            fragment: GuardHistoryFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory = ViewModelFactory(creators, fragment, fragment.arguments)
    }

    @Binds
    @IntoMap
    @ViewModelKey(GuardHistoryViewModel::class)
    abstract fun bindFactory(factory: GuardHistoryViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
