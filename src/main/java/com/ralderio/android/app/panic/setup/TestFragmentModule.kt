/*
 * Dagger module that supplies TestFragment's graph-scoped ViewModelFactory and adds
 * SetupViewModel's assisted factory to the creator map that factory looks up.
 */
package com.ralderio.android.app.panic.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class TestFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: TestFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Lazy because the back stack entry for panicSetupFlow can only be fetched once the
            // fragment has a NavController; getBackStackEntry throws if that graph is not on the
            // back stack.
            return lazy {
                ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow), fragment.arguments)
            }
        }
    }

    /**
     * Keyed by SetupViewModel's class so ViewModelFactory can find this creator when that view
     * model is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
