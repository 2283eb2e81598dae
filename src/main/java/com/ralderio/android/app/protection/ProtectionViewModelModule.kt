/*
 * Registers ProtectionViewModel.Factory in the Dagger map keyed by ViewModel class, the same
 * creators map TermsFragmentModule hands to ViewModelFactory.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProtectionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProtectionViewModel::class)
    abstract fun bindFactory(factory: ProtectionViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
