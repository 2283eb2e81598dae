/*
 * Gives SetupMethodFragment its qualified Lazy<ViewModelFactory>, which builds view models against
 * the safeSetupFlow navigation back stack entry.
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
import kotlin.Lazy
import kotlin.jvm.JvmStatic

@Module
abstract class SetupMethodFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: SetupMethodFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The lazy delay means findNavController and getBackStackEntry only run on first
            // access. getBackStackEntry throws if safeSetupFlow is not on the back stack at that
            // time.
            return lazy {
                ViewModelFactory(
                    creators = creators,
                    owner = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                    defaultArgs = fragment.arguments
                )
            }
        }
    }

}
