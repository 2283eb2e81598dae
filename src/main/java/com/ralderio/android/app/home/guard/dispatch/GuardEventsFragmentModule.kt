/*
 * Provides, under NavGraphQualifier, a lazily built ViewModelFactory for GuardEventsFragment that
 * combines the injected view-model creators with the dispatchFlow back-stack entry and the
 * fragment's arguments.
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
abstract class GuardEventsFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: GuardEventsFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Deferring the lookup until first use matters, because findNavController and
            // getBackStackEntry throw unless the fragment is in a nav host and dispatchFlow is on
            // its back stack.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController()
                        .getBackStackEntry(R.id.dispatchFlow),
                    fragment.arguments
                )
            }
        }
    }
}
