/*
 * Registers SummaryViewModel.Factory in the multibound map keyed by view model class, then builds
 * the qualified ViewModelFactory that SummaryFragment injects from that map, the fragment and its
 * arguments.
 */
package com.ralderio.android.app.virtual.usage

import androidx.lifecycle.ViewModel

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class SummaryFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindFactory(factory: SummaryViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // fragment.arguments is read when this provider runs at injection time, and it is null if
        // no arguments were set.
        @JvmStatic
        @Provides
        @FragmentQualifier
        fun provideSummaryViewModelFactory(fragment: SummaryFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>) = ViewModelFactory(creators, fragment, fragment.arguments)
    }
}
