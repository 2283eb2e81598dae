/*
 * Puts DispatchViewModel.Factory into the Dagger multibinding map under the DispatchViewModel
 * class key, so a factory built from that map can create the view model.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DispatchViewModelModule {

    @Binds @IntoMap
    @ViewModelKey(DispatchViewModel::class)
    abstract fun bindFactory(factory: DispatchViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
