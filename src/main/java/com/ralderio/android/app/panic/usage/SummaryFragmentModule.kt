/*
 * Supplies the view-model factory for the summary fragment through Dagger: SummaryViewModel's
 * assisted factory is added to a map keyed by view-model class, and that map, the fragment and a
 * merged argument bundle are handed to ViewModelFactory.
 */
package com.ralderio.android.app.panic.usage

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import com.ralderio.android.findNavHost
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class SummaryFragmentModule {

    /**
     * Adds this factory under SummaryViewModel's class key, so it appears in the creators map
     * below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindFactory(factory: SummaryViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        // Qualified binding, so injection sites must ask for it with FragmentQualifier.
        @Provides
        @FragmentQualifier
        @JvmStatic
        fun provideSummaryViewModelFactory(
            fragment: SummaryFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // Arguments of the nav host's parent first; the fragment's own arguments override them.
            val bundle = Bundle()
            // A null arguments bundle counts as empty; requireParentFragment throws if the nav
            // host has no parent fragment.
            bundle.putAll(fragment.findNavHost().requireParentFragment().arguments ?: Bundle())
            // For a shared key, such as parent id=1 and fragment id=2, the bundle ends with 2.
            bundle.putAll(fragment.arguments ?: Bundle())
            return ViewModelFactory(creators, fragment, bundle)
        }
    }
}
