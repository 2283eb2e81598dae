/*
 * Wires the view model factory for AddressFragment with Dagger. CreatePropertyViewModel.Factory is
 * bound into a map keyed by view model class. A NavGraphQualifier Lazy ViewModelFactory is built
 * from that map, with the propertySetupFlow back stack entry as its saved-state owner and the
 * fragment's arguments passed along.
 */
package com.ralderio.android.app.property.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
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
abstract class AddressFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreatePropertyViewModel::class)
    abstract fun bindFactory(factory: CreatePropertyViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(fragment: AddressFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>)
                : Lazy<ViewModelFactory> {
            // lazy delays findNavController until first use, when the fragment is attached;
            // getBackStackEntry throws if propertySetupFlow is not on the back stack.
            return lazy { ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.propertySetupFlow) as SavedStateRegistryOwner, fragment.arguments) }
        }
    }
}
