/*
 * Gives Dagger a lazily built ViewModelFactory under NavGraphQualifier for
 * PropertyContactsFragment. The factory is tied to the propertySettingsFlow back stack entry, so
 * its view models share that graph's saved state. Its default arguments are only the fragment's
 * own arguments, which may be null.
 */
package com.ralderio.android.app.setting

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class PropertyContactsFragmentModule {

    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: PropertyContactsFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {

            // getBackStackEntry throws IllegalArgumentException if propertySettingsFlow is not on
            // the back stack when the lazy value is first read.
            val backStackEntry = fragment.findNavController().getBackStackEntry(R.id.propertySettingsFlow)
            val savedStateOwner: SavedStateRegistryOwner = backStackEntry

            ViewModelFactory(
                creators,
                savedStateOwner,
                fragment.arguments
            )
        }
    }
}
