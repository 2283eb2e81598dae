/*
 * Binds, under the nav graph qualifier, a lazily created view model factory for the guard banner
 * screen that combines the assisted creators, the protection flow's back stack entry and the
 * fragment's arguments.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardBannerFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardBannerFragmentModule {
    @Module
    companion object {
        // View models are scoped to the protection flow's back stack entry
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: GuardBannerFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Evaluated once, on first read, after which the same factory is returned;
            // getBackStackEntry throws IllegalArgumentException when the flow's entry is absent.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
