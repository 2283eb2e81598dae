/*
 * Adds the PartitionNotificationViewModel factory to a Dagger map keyed by view-model class, then
 * builds a fragment-qualified ViewModelFactory from that map, the fragment and its arguments.
 */
package com.ralderio.android.app.notification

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
abstract class PartitionNotificationFragmentModule {
    /**
     * The key stores this factory under PartitionNotificationViewModel's class, so the creators
     * map below contains it.
     */
    @ViewModelKey(PartitionNotificationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(
        factory: PartitionNotificationViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // @JvmSuppressWildcards keeps the map type matching Dagger's multibinding;
        // fragment.arguments can be null.
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: PartitionNotificationFragment,
            creators: Map<
                    Class<out ViewModel>,
                    @JvmSuppressWildcards
                    ViewModelAssistedFactory<out ViewModel>
                    >
        ): ViewModelFactory = ViewModelFactory(creators, fragment, fragment.arguments)
    }
}
