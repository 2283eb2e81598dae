/*
 * Provides the dispatch-flow view model factory to a GroundSessionFragment, wrapped in Lazy and
 * marked with NavGraphQualifier so that view models built through it are scoped to the
 * dispatchFlow back stack entry and can be shared across that graph.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.ground.GroundSessionFragment
import com.ralderio.android.di.NavGraphQualifier

import dagger.Module
import dagger.Provides

@Module
internal abstract class GroundSessionFragmentModule {
    @Module
    companion object {
        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(fragment: GroundSessionFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory> {
            // Nothing runs until the first get, so the fragment must already sit in a NavHost with
            // dispatchFlow on the back stack by then; otherwise findNavController or
            // getBackStackEntry throws.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.dispatchFlow),
                    fragment.arguments
                )
            }
        }
    }
}
