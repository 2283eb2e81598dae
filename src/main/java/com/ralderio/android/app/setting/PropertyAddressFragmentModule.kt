/*
 * Gives Dagger a lazily built ViewModelFactory under NavGraphQualifier for
 * PropertyAddressFragment. When value is first read, the lazy block finds the back stack entry for
 * the fragment's backEntryId and uses it as the saved-state owner. It also builds the default
 * arguments from both the parent fragment's arguments and the fragment's own.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class PropertyAddressFragmentModule {

    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: PropertyAddressFragment,
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {

            val backStackEntry = fragment.findNavController().getBackStackEntry(fragment.backEntryId)
            val savedStateOwner: SavedStateRegistryOwner = backStackEntry
            // Parent arguments are copied first, so a key found in both bundles keeps the
            // fragment's own value. A null bundle adds nothing.
            val defaultArgs = Bundle().apply { putAll(fragment.requireParentFragment().arguments ?: Bundle()) }
                .apply { putAll(fragment.arguments ?: Bundle()) }

            ViewModelFactory(
                creators,
                savedStateOwner,
                defaultArgs
            )
        }
    }
}
