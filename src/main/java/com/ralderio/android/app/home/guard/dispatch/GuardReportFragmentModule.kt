/*
 * Provides, under NavGraphQualifier, a lazily built ViewModelFactory for GuardReportFragment,
 * passing the view-model creators, the fragment's arguments and the dispatchFlow back-stack entry,
 * the same entry the guard events module uses.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.report.GuardReportFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardReportFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: GuardReportFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The lazy wrapper postpones the navigation lookup until the factory is first read, by
            // which time the fragment must be inside the dispatchFlow graph, or getBackStackEntry
            // throws.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController()
                        .getBackStackEntry(R.id.dispatchFlow),
                    fragment.arguments
                )
            }
        }
    }
}
