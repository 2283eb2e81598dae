/*
 * Provides ScanWiFiFragment with a lazily created, NavGraphQualifier-tagged ViewModelFactory built
 * from the view model creators and the safeSetupFlow graph's back-stack entry.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.ScanWiFiFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
abstract class ScanWiFiFragmentModule {
    @Module
    companion object {
        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ScanWiFiFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // The graph's back-stack entry is the same object for every fragment inside
            // safeSetupFlow, whereas fragment.arguments belong to this fragment alone and may be
            // null.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments
            )
        }
    }
}
