/*
 * A Dagger module that registers NeighbourNotificationViewModel.Factory in a map keyed by view
 * model class. It also provides a @FragmentQualifier ViewModelFactory built from that map, the
 * fragment and the fragment's arguments. The fragment's qualified fragmentViewModelFactory field
 * receives this factory.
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
abstract class NeighbourNotificationFragmentModule {

    /**
     * Adds an entry keyed by NeighbourNotificationViewModel::class. A second binding with the same
     * key in one component is a Dagger error.
     */
    @Binds @IntoMap
    @ViewModelKey(NeighbourNotificationViewModel::class)
    abstract fun bindFactory(factory: NeighbourNotificationViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @JvmStatic
        @Provides
        @FragmentQualifier
        fun provideFragmentViewModelFactory(fragment: NeighbourNotificationFragment,
                                            creators: @JvmSuppressWildcards Map<Class<out ViewModel>,
                                                    ViewModelAssistedFactory<out ViewModel>>): ViewModelFactory {
            // fragment.arguments may be null when no arguments were set.
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }
    }
}
