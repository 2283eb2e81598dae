/*
 * Gives GroundActionFragment a NavGraphQualifier ViewModelFactory built from the injected creator
 * map, the back stack entry of the dispatchFlow graph and the fragment's own arguments, so its
 * ViewModels are created against that graph entry.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.ground.GroundActionFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GroundActionFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: GroundActionFragment,
            creators: Map<
                    Class<out ViewModel>,
                    @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Deferred until first read, because the fragment must be attached to a NavHost for
            // findNavController to work, and dispatchFlow must be on the back stack or
            // getBackStackEntry throws.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.dispatchFlow),
                fragment.arguments
            )
        }
    }
}
