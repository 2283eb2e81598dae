/*
 * Dagger module that registers SetupViewModel.Factory in the view-model factory map and provides
 * ActivateButtonFragment with a lazily built ViewModelFactory. That factory is tied to the
 * panicSetupFlow back-stack entry, so every fragment in that graph resolves the same
 * SetupViewModel. The lazy wrapper delays the nav-controller lookup until the value is first read.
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
abstract class ActivateButtonFragmentModule {

    /**
     * Keyed by SetupViewModel's class, so ViewModelFactory can find this creator in the injected
     * map.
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
            fragment: ActivateButtonFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // getBackStackEntry throws if panicSetupFlow is not on the back stack, so this must
            // run while the fragment is inside that graph. The fragment's arguments, which may be
            // null, are passed along.
            ViewModelFactory(creators,
                fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow) as SavedStateRegistryOwner,
                fragment.arguments)
        }
    }
}
