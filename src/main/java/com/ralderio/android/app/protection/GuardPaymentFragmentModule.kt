/*
 * Provides, through Dagger, a view model factory for GuardPaymentFragment, tagged with
 * NavGraphQualifier, that scopes its view models to the protectionFlow back stack entry rather
 * than to the fragment. The factory is wrapped in Lazy, so the navigation lookup runs on first use
 * instead of at injection time.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardPaymentFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: GuardPaymentFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // findNavController and getBackStackEntry both throw if the fragment has no
            // NavController or protectionFlow is not on the back stack, so the lookup waits until
            // the factory is first read.
            return lazy {
                // View models are scoped to the protection flow navigation graph
                val entry = fragment.findNavController()
                    .getBackStackEntry(R.id.protectionFlow)
                // The fragment's arguments are passed along with the graph entry and the creators
                // map.
                ViewModelFactory(creators, entry, fragment.arguments)
            }
        }
    }
}
