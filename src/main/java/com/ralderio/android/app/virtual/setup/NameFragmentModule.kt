/*
 * Wires dependencies for `NameFragment`. It adds `SetupViewModel.Factory` to the class-keyed map
 * of assisted factories, and it supplies the `@NavGraphQualifier` lazy `ViewModelFactory` that the
 * fragment injects.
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
abstract class NameFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: NameFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // `getBackStackEntry` throws if `virtualSetupFlow` is not on the back stack; the
            // fragment's arguments are handed to the factory along with the creators.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.virtualSetupFlow),
                fragment.arguments
            )
        }
    }
}
