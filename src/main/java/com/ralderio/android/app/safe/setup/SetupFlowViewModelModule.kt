/*
 * Dagger module that puts SetupFlowViewModel.Factory into a multibound map under
 * SetupFlowViewModel's class key, typed as ViewModelAssistedFactory, so looking up that class
 * yields this factory.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SetupFlowViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SetupFlowViewModel::class)
    abstract fun bindFactory(factory: SetupFlowViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
