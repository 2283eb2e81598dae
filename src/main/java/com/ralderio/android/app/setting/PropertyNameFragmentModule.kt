/*
 * Supplies Dagger with a lazily built ViewModelFactory for PropertyNameFragment, marked with
 * NavGraphQualifier, so that view models can be scoped to the navigation back stack entry named by
 * the fragment's backEntryId and seeded with the merged arguments of the fragment and its parent.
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
abstract class PropertyNameFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
                fragment: PropertyNameFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Wrapped in lazy, so the nav controller and back stack entry are looked up only when
            // the value is first read, not at injection time.
            ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(fragment.backEntryId),
                    Bundle().apply {
                        putAll(fragment.requireParentFragment().arguments ?: Bundle())
                        // Added after the parent's arguments, so on a duplicate key the fragment's
                        // own value wins.
                        putAll(fragment.arguments ?: Bundle())
                    })
        }
    }
}
