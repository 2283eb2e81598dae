/*
 * Registers PropertySettingsViewModel.Factory in the Dagger map keyed by view model class, which
 * the fragment modules pass to ViewModelFactory as creators.
 */
package com.ralderio.android.app.setting

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PropertySettingsViewModelModule {

    @ViewModelKey(PropertySettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindFactory(factory: PropertySettingsViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
