/*
 * Registers the base activity view model's assisted factory in a multibound map keyed by the view
 * model class, so a shared factory can create it.
 */
package com.ralderio.android.app

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BaseModule {

    @Binds
    @IntoMap
    @ViewModelKey(BaseActivityViewModel::class)
    abstract fun factory(factory: BaseActivityViewModel.Factory) : ViewModelAssistedFactory<out ViewModel>
}
