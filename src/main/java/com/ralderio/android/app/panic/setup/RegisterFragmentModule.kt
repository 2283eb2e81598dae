/*
 * Registers SetupViewModel's assisted factory in the map keyed by view model class, and gives
 * RegisterFragment a lazily built ViewModelFactory over that map. The lazy block defers the
 * NavController lookup until the fragment first reads its view model.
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
abstract class RegisterFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(
            factory: SetupViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(fragment: RegisterFragment, creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory> {
            return lazy {
                // getBackStackEntry throws IllegalArgumentException if panicSetupFlow is not on
                // the back stack. Saved state is tied to the flow's entry, the same owner the
                // graph-scoped view model uses.
                val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow)
                ViewModelFactory(creators, backStackEntry as SavedStateRegistryOwner, fragment.arguments)
            }
        }

    }

}
