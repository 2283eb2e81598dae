/*
 * Wires NewsFragment into Dagger by adding NewsViewModel's assisted factory to a map keyed by view
 * model class. A fragment-qualified ViewModelFactory is then built from that map, the fragment and
 * its arguments.
 */
package com.ralderio.android.app.news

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
abstract class NewsFragmentModule {

    @ViewModelKey(NewsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: NewsViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        // The qualifier ties this binding to the qualified field in NewsFragment, apart from other
        // ViewModelFactory bindings.
        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: NewsFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = ViewModelFactory(creators, fragment, fragment.arguments)
    }
}
