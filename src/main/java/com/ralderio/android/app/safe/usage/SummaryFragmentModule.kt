/*
 * Registers the summary view model's factory in a Dagger map keyed by view-model class. It also
 * provides a fragment-qualified ViewModelFactory built from that map, the SummaryFragment and one
 * Bundle that merges the nav host parent's arguments with the fragment's own.
 */
package com.ralderio.android.app.safe.usage

import android.os.Bundle

import androidx.lifecycle.ViewModel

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
     * Puts SummaryViewModel.Factory into the creators map injected below, under the
     * SummaryViewModel class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindFactory(factory: SummaryViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: SummaryFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // If the parent holds a=1 and the fragment holds a=2 and b=3, the Bundle ends as a=2,
            // b=3. A null arguments Bundle on either side adds nothing.
            return ViewModelFactory(
                creators,
                fragment,
                Bundle().also { bundle ->

                    // put the parent fragment's arguments first
                    bundle.putAll(fragment.findNavHost().requireParentFragment().arguments ?: Bundle())

                    // put the fragment's own arguments second, overwriting identical values with them
                    bundle.putAll(fragment.arguments ?: Bundle())
                }
            )
        }
    }
}
