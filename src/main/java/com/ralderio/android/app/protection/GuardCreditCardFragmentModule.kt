/*
 * Supplies the guard credit card screen, under the nav graph qualifier, a lazily constructed view
 * model factory made from the assisted creators, the protection flow's back stack entry and the
 * fragment's arguments, which may be null.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.payment.GuardCreditCardFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardCreditCardFragmentModule {
    @Module
    companion object {
        // View models are scoped to the protection flow's back stack entry
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: GuardCreditCardFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Resolved on first access only; reading it while the protection flow is not on the
            // back stack makes getBackStackEntry throw.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
