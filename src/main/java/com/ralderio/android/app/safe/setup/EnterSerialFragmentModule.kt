/*
 * Provides a Dagger binding that gives EnterSerialNumberFragment a ViewModelFactory scoped to the
 * safeSetupFlow graph's back stack entry, so its view models are shared across that flow. The
 * factory takes the injected creators map and the fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class EnterSerialFragmentModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: EnterSerialNumberFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> =
            lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                    fragment.arguments
                )
            }
    }
}
