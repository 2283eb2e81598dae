/*
 * Dagger module for ConnectHomeWiFiFragment. It adds SetupViewModel.Factory to the view-model
 * factory map and provides a lazy ViewModelFactory scoped to the panicSetupFlow back-stack entry.
 * Because of this, the fragment shares one SetupViewModel with the rest of that graph. The lazy
 * wrapper delays the nav-controller lookup until first use.
 */
package com.ralderio.android.app.panic.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ConnectHomeWiFiFragmentModule {

    /**
     * Keyed by SetupViewModel's class so ViewModelFactory can look up this creator.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ConnectHomeWiFiFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // getBackStackEntry throws unless panicSetupFlow is on the back stack. The fragment's
            // arguments, which may be null, are handed to the factory.
            ViewModelFactory(creators,
                fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow) as SavedStateRegistryOwner,
                fragment.arguments)
        }
    }
}
