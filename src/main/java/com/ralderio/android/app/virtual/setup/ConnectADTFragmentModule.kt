/*
 * Supplies Dagger bindings for the connect fragment: a qualified, lazily built view model factory
 * tied to the virtual setup navigation graph, and a map entry that sends SetupViewModel creation
 * to its assisted factory.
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
import kotlin.jvm.JvmStatic

@Module
abstract class ConnectADTFragmentModule {
    // Use this if you need a nav graph scoped ViewModelFactory for the fragment
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: ConnectADTFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Throws if virtualSetupFlow is not on the back stack; this entry scopes created view
            // models to the whole setup flow.
            val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.virtualSetupFlow)

            ViewModelFactory(creators, backStackEntry, fragment.arguments)
        }
    }
    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
