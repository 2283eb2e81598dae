/*
 * Gives the grounding price screen, under the nav graph qualifier, a view model factory built from
 * the multibound assisted creators, the protection flow's back stack entry and the fragment's
 * arguments, which may be null.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.preference.GroundingPriceFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GroundingPriceFragmentModule {
    @Module
    companion object {
        // View models are scoped to the protection flow's back stack entry
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: GroundingPriceFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Built only on first access of the Lazy, because findNavController needs an attached
            // fragment and getBackStackEntry throws if the flow is not on the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
