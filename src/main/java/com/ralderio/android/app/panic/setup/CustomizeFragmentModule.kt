/*
 * Supplies the qualified view model factory that CustomizeFragment injects. It also registers
 * SetupViewModel's assisted factory in the class-keyed creator map that the factory draws from.
 */
package com.ralderio.android.app.panic.setup

import androidx.lifecycle.ViewModel
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import androidx.navigation.fragment.findNavController
import kotlin.jvm.JvmStatic

@Module
abstract class CustomizeFragmentModule {

    @Module
    companion object {

        /**
         * Wrapped in lazy so that findNavController and getBackStackEntry run only on first use,
         * after the fragment is attached to its navigation host. getBackStackEntry throws if
         * panicSetupFlow is not on the back stack.
         */
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(fragment: CustomizeFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory> =
            lazy { ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow), fragment.arguments) }
    }

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
