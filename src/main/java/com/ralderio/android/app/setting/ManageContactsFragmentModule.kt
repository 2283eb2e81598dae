/*
 * Gives Dagger a lazily built ViewModelFactory, marked with NavGraphQualifier, that is made from
 * the creators map, the propertySettingsFlow back stack entry and the arguments of
 * ManageContactsFragment.
 */
package com.ralderio.android.app.setting

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import kotlin.Lazy

@Module
abstract class ManageContactsFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ManageContactsFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Deferring the lookup until first use matters because findNavController throws if the
            // fragment is not yet in a NavHost. getBackStackEntry throws if propertySettingsFlow
            // is not on the back stack.
            return lazy {
                // Use the scope of fragment to retrieve the NavBackStackEntry that will be used to create the savedState
                val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.propertySettingsFlow)
                ViewModelFactory(
                    creators,
                    backStackEntry,
                    fragment.arguments
                )
            }
        }
    }
}
