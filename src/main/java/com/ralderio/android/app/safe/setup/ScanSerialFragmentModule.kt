/*
 * Provides ScanSerialFragment with a lazily created, NavGraphQualifier-tagged ViewModelFactory,
 * tied to the safeSetupFlow graph and to this fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.ScanSerialFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
abstract class ScanSerialFragmentModule {
    @Module
    companion object {
        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ScanSerialFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Building inside lazy defers findNavController until the value is first read and
            // computes the factory only once. It throws IllegalStateException if no NavController
            // is found, and getBackStackEntry throws IllegalArgumentException when safeSetupFlow
            // is not on the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments
            )
        }
    }
}
