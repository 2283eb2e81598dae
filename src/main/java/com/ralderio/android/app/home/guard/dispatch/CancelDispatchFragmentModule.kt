/*
 * Supplies the dispatchFlow-scoped ViewModelFactory that CancelDispatchFragment injects under
 * NavGraphQualifier.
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
abstract class CancelDispatchFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: CancelDispatchFragment, creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // The factory is bound to the dispatchFlow back stack entry, so view models it creates
            // are shared by every destination in that graph.
            val navGraph = fragment.findNavController().getBackStackEntry(R.id.dispatchFlow)
            ViewModelFactory(creators, navGraph, fragment.arguments)
        }
    }

}
