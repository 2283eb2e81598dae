/*
 * Supplies the dispatch price fragment with a view model factory tied to the nav graph, marked
 * with the nav graph qualifier. The factory is built on first read from the injected creator map,
 * the dispatch flow's back stack entry and the fragment's arguments.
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
abstract class DispatchPriceFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
                fragment: DispatchPriceFragment,
                creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Deferring the work means the nav controller is queried only when the factory is
            // first read, not when injection happens.
            return lazy {
                // View models are scoped to the dispatch flow's nav graph back stack entry
                val navGraphEntry = fragment.findNavController().getBackStackEntry(R.id.dispatchFlow)
                ViewModelFactory(creators, navGraphEntry, fragment.arguments)
            }
        }
    }
}
