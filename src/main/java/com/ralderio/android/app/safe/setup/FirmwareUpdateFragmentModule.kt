/*
 * Supplies the NavGraphQualifier binding for FirmwareUpdateFragment: a lazily built
 * ViewModelFactory keyed to the safeSetupFlow back stack entry, so this screen gets the same
 * graph-scoped view models as the other setup screens. It also carries the fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class FirmwareUpdateFragmentModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: FirmwareUpdateFragment,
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
