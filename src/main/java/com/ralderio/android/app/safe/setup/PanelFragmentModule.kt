/*
 * Supplies the panel screen with a view model factory bound to the safeSetupFlow back stack entry
 * and the fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class PanelFragmentModule {

    @Module
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: PanelFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Wrapping in lazy defers findNavController and getBackStackEntry until first use,
            // once the fragment sits in a nav host with safeSetupFlow on the back stack.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                    fragment.arguments
                )
            }
        }
    }
}
