/*
 * Provides ChimeFragment with a qualified, lazily built ViewModelFactory. The factory is made from
 * the ViewModel creator map, the back-stack entry of the safeSetupFlow navigation graph and the
 * fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.honeywell.ChimeFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class ChimeFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: ChimeFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // This runs only when the Lazy is first read, because findNavController needs the
            // fragment attached to a navigation host. getBackStackEntry throws if safeSetupFlow is
            // not on the back stack at that time.
            val owner = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow)
            ViewModelFactory(creators, owner, fragment.arguments)
        }
    }
}
