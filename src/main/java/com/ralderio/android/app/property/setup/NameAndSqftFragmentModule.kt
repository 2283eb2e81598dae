/*
 * Dagger bindings for NameAndSqftFragment. One puts CreatePropertyViewModel's assisted factory
 * into the map of view model creators. The other turns that map into a lazy ViewModelFactory built
 * against the propertySetupFlow back stack entry, which the fragment then uses.
 */
package com.ralderio.android.app.property.setup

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
abstract class NameAndSqftFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(CreatePropertyViewModel::class)
    abstract fun bindFactory(factory: CreatePropertyViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: NameAndSqftFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            val navController = fragment.findNavController()
            // getBackStackEntry throws if propertySetupFlow is not on the back stack.
            val backStackEntry = navController.getBackStackEntry(R.id.propertySetupFlow)
            ViewModelFactory(creators, backStackEntry, fragment.arguments)
        }
    }
}
