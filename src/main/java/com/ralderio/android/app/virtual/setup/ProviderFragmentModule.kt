/*
 * Dagger module for ProviderFragment's view model setup. It adds SetupViewModel.Factory to the
 * multibound map keyed by view model class. It also provides a lazily built ViewModelFactory,
 * marked NavGraphQualifier, over that map. Because of the lazy, the nav controller and back stack
 * entry are looked up on first use, not at injection time.
 */
package com.ralderio.android.app.virtual.setup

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
abstract class ProviderFragmentModule {
    @ViewModelKey(SetupViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(fragment: ProviderFragment, creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>) = lazy {
            val navController = fragment.findNavController()
            // getBackStackEntry throws IllegalArgumentException if virtualSetupFlow is not on the
            // current back stack.
            val backStackEntry = navController.getBackStackEntry(R.id.virtualSetupFlow)

            // The factory gets the whole creator map, the graph's back stack entry and the
            // fragment's arguments.
            ViewModelFactory(creators, backStackEntry, fragment.arguments)
        }
    }
}
