/*
 * Adds SetupProgressViewModel.Factory to the multibound creators map under the
 * SetupProgressViewModel class key. The ViewModelFactory providers receive this map as their
 * creators.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SetupProgressViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SetupProgressViewModel::class)
    abstract fun bindFactory(factory: SetupProgressViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
