/*
 * Dagger bindings for IntroFragment: a lazily created, NavGraphQualifier-tagged ViewModelFactory
 * over the virtualSetupFlow back-stack entry and the fragment's arguments, which IntroFragment
 * uses to build its shared SetupViewModel.
 */
package com.ralderio.android.app.virtual.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class IntroFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: IntroFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Deferred until IntroFragment first reads the factory, and throws then if
            // virtualSetupFlow is not on the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.virtualSetupFlow),
                fragment.arguments
            )
        }
    }

    /**
     * Adds SetupViewModel.Factory to the creators map, keyed by SetupViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

}
