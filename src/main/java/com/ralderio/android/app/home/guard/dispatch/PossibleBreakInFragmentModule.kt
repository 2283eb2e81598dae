/*
 * Gives PossibleBreakInFragment a NavGraphQualifier view-model factory owned by the dispatchFlow
 * back stack entry, so the view models it creates are shared across that navigation graph.
 * Wrapping it in lazy defers the navigation lookup until the factory is first read.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.ground.PossibleBreakInFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class PossibleBreakInFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: PossibleBreakInFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // getBackStackEntry throws if dispatchFlow is not on the back stack, so this must
            // first be read while the fragment sits inside that graph; the fragment's arguments
            // are passed too.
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
