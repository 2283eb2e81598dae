/*
 * Provides the qualified, lazily built ViewModelFactory that SetupProgressFragment uses for its
 * view model scoped to the navigation graph.
 */
package com.ralderio.android.app.safe.setup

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
abstract class SetupProgressFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @JvmStatic
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: SetupProgressFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The lookup is deferred because findNavController needs the fragment inside a
            // NavHost. getBackStackEntry also throws IllegalArgumentException unless safeSetupFlow
            // is on the back stack, and the first read happens in onActivityCreated.
            return lazy {
                val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow)
                ViewModelFactory(creators, backStackEntry, fragment.arguments)
            }
        }
    }
}
