/*
 * Gives FindGuardFragment a ViewModelFactory, under NavGraphQualifier, built from the injected
 * creator map, the dispatchFlow graph's back stack entry and the fragment's arguments.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class FindGuardFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: FindGuardFragment,
            creators: Map<
                    Class<out ViewModel>,
                    @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Runs only when the Lazy is first read, and findNavController needs the fragment
            // attached to a NavHost by then; getBackStackEntry throws if dispatchFlow is not on
            // the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.dispatchFlow),
                fragment.arguments
            )
        }
    }
}
