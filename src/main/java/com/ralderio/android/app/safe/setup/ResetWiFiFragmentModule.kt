/*
 * Supplies ResetWiFiFragment with a lazily built ViewModelFactory, tagged with NavGraphQualifier,
 * which combines the injected view model creators, the back-stack entry of the safeSetupFlow
 * navigation graph and the fragment's own arguments.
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

@Suppress("unused")
@Module
abstract class ResetWiFiFragmentModule {
    @Module
    companion object {
        /**
         * JvmStatic inside the companion object lets Dagger call this provider as a static method,
         * without needing an instance of the abstract module.
         */
        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ResetWiFiFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments
            )
        }
    }
}
