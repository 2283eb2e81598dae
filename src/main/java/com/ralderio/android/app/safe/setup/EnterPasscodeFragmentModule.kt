/*
 * Gives EnterPasscodeFragment a qualified Lazy ViewModelFactory whose owner is the safeSetupFlow
 * navigation graph's back-stack entry. The factory also receives the ViewModel creator map and the
 * fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.honeywell.EnterPasscodeFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class EnterPasscodeFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: EnterPasscodeFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // This is evaluated on first access of the Lazy, not during injection, since
            // findNavController requires an attached fragment. The lookup throws if safeSetupFlow
            // is absent from the back stack.
            val owner = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow)
            ViewModelFactory(creators, owner, fragment.arguments)
        }
    }
}
