/*
 * Supplies the unsecure Wi-Fi dialog with a view-model factory whose view models live in the
 * safeSetupFlow graph's back-stack entry. The dialog therefore shares them with that graph's other
 * destinations. The factory is wrapped in lazy, so the nav controller and back-stack entry are
 * looked up on first use, not at injection time.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class UnSecureWiFiDialogFragmentModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: UnsecureWiFiDialogFragment,
            creators: Map<Class<out @JvmSuppressWildcards ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // getBackStackEntry throws IllegalArgumentException if safeSetupFlow is not on the
            // back stack when this first runs.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                fragment.arguments
            )
        }
    }
}
