/*
 * Dagger module that gives DispatchCancelledFragment a lazily created ViewModelFactory under
 * NavGraphQualifier, owned by the dispatchFlow back-stack entry and seeded with the fragment's
 * arguments, which the fragment uses for its navigation-graph view model.
 */
package com.ralderio.android.app.home.guard.dispatch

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
abstract class DispatchCancelledFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides

        fun provideNavGraphViewModelFactory(
            fragment: DispatchCancelledFragment,
            creators: Map<Class<out ViewModel?>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Nothing is resolved at injection time; the NavController and back-stack entry are
            // looked up on the first read of value, and getBackStackEntry throws if dispatchFlow
            // is absent from the back stack.
            return lazy {
                val navController = fragment.findNavController()
                val backStackEntry = navController.getBackStackEntry(R.id.dispatchFlow)
                ViewModelFactory(
                    creators = creators,
                    owner = backStackEntry,
                    defaultArgs = fragment.arguments
                )
            }
        }
    }
}
