/*
 * Provides the nav-graph qualified ViewModelFactory that WiFiPasswordDialogFragment injects. The
 * factory is built from the multibound view model creators.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.WiFiPasswordDialogFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class WiFiPasswordDialogFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
                fragment: WiFiPasswordDialogFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Runs only when the Lazy is read. getBackStackEntry throws if safeSetupFlow is not on
            // the back stack. The fragment's arguments also go to the factory.
            ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow), fragment.arguments)
        }
    }
}
