/*
 * Dagger module that gives SetupCompleteFragment its nav-graph-qualified ViewModelFactory. The
 * factory is wrapped in lazy, so it finds the safeSetupFlow back stack entry only when the value
 * is first read. If that graph is not on the back stack at that point, getBackStackEntry throws
 * IllegalArgumentException.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/** Module for [SetupCompleteFragment]. */
@Module
abstract class SetupCompleteFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: SetupCompleteFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>,
        ): Lazy<ViewModelFactory> = lazy {
            // The fragment arguments are read when the lazy value is first built, not when it is
            // injected, and they may be null.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments,
            )
        }
    }
}
