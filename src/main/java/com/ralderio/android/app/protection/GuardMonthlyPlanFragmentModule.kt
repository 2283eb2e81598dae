/*
 * Gives GuardMonthlyPlanFragment the same @NavGraphQualifier lazy factory as GuardFragmentModule.
 * It is built from the injected creators map, the protectionFlow back-stack entry and that
 * fragment's arguments.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardMonthlyPlanFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GuardMonthlyPlanFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @JvmStatic
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: GuardMonthlyPlanFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // getBackStackEntry throws if protectionFlow is not on the back stack, so this value
            // must only be read while the fragment is inside that graph.
            return lazy {
                ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.protectionFlow), fragment.arguments)
            }
        }
    }
}
