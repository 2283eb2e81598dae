/*
 * Dagger wiring that lets the list fragment obtain a ListNewsViewModel. The view model's assisted
 * factory is added to a map keyed by its class, and that map is wrapped into a ViewModelFactory
 * under the fragment qualifier.
 */
package com.ralderio.android.app.news

import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
internal abstract class ListNewsFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ListNewsViewModel::class)
    abstract fun bindFactory(factory: ListNewsViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // Uses the fragment as the saved-state owner and passes its arguments, so each factory
        // built here is tied to one fragment instance.
        @Provides
        @JvmStatic
        @FragmentQualifier
        fun provideFragmentViewModelFactory(
                fragment: ListNewsFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory = ViewModelFactory(creators, fragment as SavedStateRegistryOwner, fragment.arguments)
    }

}
