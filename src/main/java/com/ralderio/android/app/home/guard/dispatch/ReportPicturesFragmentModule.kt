/*
 * Gives ReportPicturesFragment a NavGraphQualifier view-model factory whose owner is the
 * dispatchFlow back stack entry, so its view models are shared with the other screens of that
 * flow. The lazy wrapper postpones the navigation lookup until first use.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.report.ReportPicturesFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ReportPicturesFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: ReportPicturesFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // The dispatchFlow entry must be on the back stack when this first runs, or
            // getBackStackEntry throws; the fragment's arguments travel with the factory.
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
