/*
 * Registers MainFragmentViewModel's assisted factory in the map keyed by ViewModel class and
 * builds two ViewModelFactory instances from that map. One is owned by MainFragment and passes its
 * arguments, and the other is owned by the host activity and passes null.
 */
package com.ralderio.android.app.main

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.ActivityQualifier
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MainFragmentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainFragmentViewModel::class)
    abstract fun bindMainFactory(factory: MainFragmentViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // fragment.arguments may be null when the fragment was created without any.
        @Provides
        @JvmStatic
        @FragmentQualifier
        fun provideFragmentViewModelFactory(
            fragment: MainFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory =
            ViewModelFactory(creators, fragment, fragment.arguments)

        // requireActivity throws if the fragment is not attached to an activity when this provider
        // runs.
        @Provides
        @JvmStatic
        @ActivityQualifier
        fun provideActivityViewModelFactory(
            fragment: MainFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory =
            ViewModelFactory(creators, fragment.requireActivity(), null)
    }
}
