/*
 * Hands the guard address screen a deferred view model factory under the nav graph qualifier,
 * combining the assisted creators map, the protection flow's back stack entry and the fragment's
 * arguments.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardAddressFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardAddressFragmentModule {
    @Module
    companion object {
        // View models are scoped to the protection flow's back stack entry
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: GuardAddressFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // The lookup waits until the Lazy is read; reading it before the fragment reaches a
            // NavHost, or outside the flow, fails.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
