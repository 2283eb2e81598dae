/*
 * Adds EditZoneViewModel.Factory to the multibound map of assisted factories, keyed by
 * EditZoneViewModel's class, which becomes the creators map that ViewModelFactory receives.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EditZoneViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditZoneViewModel::class)
    abstract fun bindFactory(factory: EditZoneViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
