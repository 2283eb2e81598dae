/*
 * Uses the same provider shape as the name fragment's module, here for PropertySettingsFragment: a
 * NavGraphQualifier-marked lazy ViewModelFactory bound to the propertySettingsFlow back stack
 * entry, which the fragment's navGraphViewModels delegate reads.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class PropertySettingsFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
                fragment: PropertySettingsFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(fragment.backEntryId),
                    Bundle().apply {
                        // Requires a parent fragment, because requireParentFragment throws when
                        // there is none. The parent's arguments go in first, so the fragment's own
                        // arguments override them on shared keys.
                        putAll(fragment.requireParentFragment().arguments ?: Bundle())
                        putAll(fragment.arguments ?: Bundle())
                    })
        }
    }
}
