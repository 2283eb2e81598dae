/*
 * Supplies Dagger with a lazily built ViewModelFactory for RegisterHardwareFragment, under
 * NavGraphQualifier, so its ViewModels live in the safeSetupFlow navigation graph's back stack
 * entry rather than in the fragment itself.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.RegisterHardwareFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class RegisterHardwareFragmentModule {

    @Module
    companion object {

        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: RegisterHardwareFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): kotlin.Lazy<ViewModelFactory> {
            // The lookup is deferred until the value is first read, so the nav controller and back
            // stack entry are resolved only then; getBackStackEntry throws if safeSetupFlow is not
            // on the back stack.
            return lazy {
                val setupFlowViewModelStoreOwner = fragment.findNavController()
                    .getBackStackEntry(R.id.safeSetupFlow)

                ViewModelFactory(
                    creators,
                    setupFlowViewModelStoreOwner,
                    fragment.arguments
                )
            }
        }
    }
}
