/*
 * Supplies the Dagger bindings that let HomeWiFiPasswordFragment build the SetupViewModel shared
 * across the panic setup flow. SetupViewModel.Factory goes into the multibound creator map, and a
 * lazily built ViewModelFactory combines that map with the flow's back-stack entry and the
 * fragment's arguments.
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
import kotlin.jvm.JvmStatic

@Module
abstract class HomeWiFiPasswordFragmentModule {

    /**
     * Keyed by SetupViewModel, so the creator map can look up this factory by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory) : ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(fragment: HomeWiFiPasswordFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory>
                = lazy {
            // This runs inside lazy because findNavController and getBackStackEntry throw unless
            // the fragment sits in a nav host with panicSetupFlow on its back stack.
            val viewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow)
            ViewModelFactory(creators, viewModelStoreOwner, fragment.arguments)
        }
    }
}
