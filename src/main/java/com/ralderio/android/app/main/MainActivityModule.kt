package com.ralderio.android.app.main

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.BaseModule
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * A module for MainActivity dependencies, this is also responsible
 * for adding it to the dependency graph.
 *
 */
@Module(includes = [BaseModule::class])
abstract class MainActivityModule {
    /**
     * Puts MainActivityViewModel.Factory into the map injected as creators below, under the
     * MainActivityViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class) // used internally by provider factory
    abstract fun bindFactory(
        factory: MainActivityViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    companion object {
        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            activity: MainActivity,
            /**
             * Injected by Dagger with all the MainActivity related
             * implementation.
             * @see bindFactory
             */
            creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>,
        ): ViewModelFactory {
            // Every factory bound in this graph is in creators; the activity and null are passed
            // straight to ViewModelFactory.
            return ViewModelFactory(creators, activity, null)
        }
    }
}
