/*
 * Provides the qualified, lazily built ViewModelFactory that WiFiConnectionProgressFragment
 * injects for its graph-scoped SetupFlowViewModel.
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
abstract class WiFiProgressFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
                fragment: WiFiConnectionProgressFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Deferred until first read, when the fragment is attached to its NavController. The
            // safeSetupFlow entry must be on the back stack.
            ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow), fragment.arguments)
        }
    }
}
