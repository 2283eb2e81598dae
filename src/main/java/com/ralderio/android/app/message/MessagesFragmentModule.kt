/*
 * Dagger module for MessagesFragment. It provides the fragment-qualified ViewModelFactory over the
 * multibound map of assisted view-model factories, passing along the fragment and its arguments.
 * It also adds MessagesViewModel.Factory to that map.
 */
package com.ralderio.android.app.message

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
abstract class MessagesFragmentModule {
    @Module
    @Suppress("unused")
    companion object {

        @FragmentQualifier
        @JvmStatic
        @Provides
        fun provideViewModelFactory(
                fragment: MessagesFragment,
                creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = ViewModelFactory(creators, fragment, fragment.arguments)
    }

    /**
     * Under the MessagesViewModel key, this entry is the one the ViewModelFactory above uses when
     * MessagesViewModel is requested.
     */
    @Suppress("unused")
    @ViewModelKey(MessagesViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: MessagesViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
