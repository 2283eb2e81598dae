/*
 * Provides, under NavGraphQualifier, a lazily built ViewModelFactory tied to the dispatchFlow
 * navigation graph's back-stack entry and the fragment's arguments. Building it inside lazy defers
 * findNavController and getBackStackEntry until the first read. Both calls need the fragment
 * attached to a NavController with dispatchFlow on the back stack, and getBackStackEntry throws if
 * that graph is absent.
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

@Module
abstract class DispatchPreferenceFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: DispatchPreferenceFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            ViewModelFactory(
                creators, fragment.findNavController().getBackStackEntry(R.id.dispatchFlow), fragment.arguments
            )
        }
    }

}
