/*
 * Gives ProtectionFragment a lazily built ViewModelFactory. The factory combines the injected
 * creator map with the saved state of the protectionFlow back stack entry and the fragment's
 * arguments.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class ProtectionFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @JvmStatic
        @Provides
        fun provideNavGraphViewModelFactory(
                fragment: ProtectionFragment,
                creators: Map<Class<out ViewModel>,
                        @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The lazy block defers the NavController lookup until the view model is first
            // requested. getBackStackEntry throws if protectionFlow is not on the back stack at
            // that point.
            return lazy {
                val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.protectionFlow)
                val savedStateRegistryOwner = backStackEntry as SavedStateRegistryOwner
                ViewModelFactory(creators, savedStateRegistryOwner, fragment.arguments)
            }
        }
    }
}
