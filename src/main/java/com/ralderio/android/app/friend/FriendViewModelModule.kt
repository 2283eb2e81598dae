/*
 * Registers FriendViewModel.Factory in a Dagger map multibinding keyed by FriendViewModel::class,
 * so a shared map lookup can create this view model.
 */
package com.ralderio.android.app.friend

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FriendViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(FriendViewModel::class)
    abstract fun bindFactory(factory: FriendViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
