/*
 * Dagger module for SuccessFragment. It registers SetupViewModel.Factory in a multibound map keyed
 * by view model class. It also provides the NavGraphQualifier-tagged lazy ViewModelFactory that
 * the fragment uses, built from that map, the panicSetupFlow back stack entry and the fragment's
 * arguments.
 */
package com.ralderio.android.app.panic.setup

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
abstract class SuccessFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(
        factory: SetupViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: SuccessFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // This is lazy because findNavController and getBackStackEntry only work once the
            // fragment sits in a navigation host, and getBackStackEntry throws if panicSetupFlow
            // is not on the back stack.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment
                        .findNavController()
                        .getBackStackEntry(R.id.panicSetupFlow),
                    fragment.arguments
                )
            }
        }
    }
}
