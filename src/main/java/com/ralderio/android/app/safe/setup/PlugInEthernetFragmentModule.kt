/*
 * Dagger module that gives PlugInEthernetFragment a qualified, lazily built ViewModelFactory tied
 * to the safe setup navigation graph. Its view models come from the registered assisted creators
 * and receive the fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.ethernet.PlugInEthernetFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class PlugInEthernetFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: PlugInEthernetFragment,
            creators: Map<Class<out ViewModel>,
                @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // The back-stack lookup runs on first use, not at injection. By then the nav
            // controller must hold the safeSetupFlow entry, or getBackStackEntry throws, so view
            // models share that graph's entry.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(
                    R.id.safeSetupFlow
                ),
                fragment.arguments
            )
        }
    }
}
