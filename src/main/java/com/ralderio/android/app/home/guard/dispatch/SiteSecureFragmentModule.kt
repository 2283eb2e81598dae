/*
 * Gives SiteSecuredFragment a NavGraphQualifier view-model factory scoped to the dispatchFlow back
 * stack entry, so it reuses the view models of the rest of that flow. Being lazy, it consults the
 * navigation controller only on first read.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.report.SiteSecuredFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SiteSecureFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: SiteSecuredFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Reading this before the fragment is placed in the dispatchFlow graph makes
            // getBackStackEntry throw; the fragment's arguments are handed over as well.
            ViewModelFactory(
                creators,
                fragment
                    .findNavController()
                    .getBackStackEntry(R.id.dispatchFlow),
                fragment.arguments
            )
        }

    }
}
