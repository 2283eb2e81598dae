/*
 * Supplies the graph-qualified factory that builds PreSetupFragment's setupFlowViewModel. It
 * combines the injected view model creators with the safeSetupFlow back stack entry and the
 * fragment's arguments.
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

@Module
abstract class PreSetupFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: PreSetupFragment,
            creators: Map<Class<out @JvmSuppressWildcards ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // This runs inside lazy, so findNavController and getBackStackEntry execute on the
            // first read of value rather than during injection. getBackStackEntry throws if
            // safeSetupFlow is not on the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments
            )
        }
    }
}
