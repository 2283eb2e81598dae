/*
 * Gives EndGroundFragment a lazily built ViewModelFactory scoped to the dispatchFlow navigation
 * graph. View models created through it are then shared with the other destinations in that graph.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.ground.EndGroundFragment
import com.ralderio.android.di.NavGraphQualifier

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class EndGroundFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier @Provides @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: EndGroundFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // This runs only when value is first read, because the fragment's nav controller is
            // needed here. The call to getBackStackEntry throws if dispatchFlow is not on the back
            // stack at that moment.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.dispatchFlow),
                fragment.arguments
            )
        }
    }
}
