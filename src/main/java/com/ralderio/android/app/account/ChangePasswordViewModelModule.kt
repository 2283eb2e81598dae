/*
 * Dagger module that wires ChangePasswordViewModel to ChangePasswordFragment. The fragment serves
 * as the saved-state owner and its arguments as the default Bundle. The view model's Factory goes
 * into the multibound map keyed by the view model class.
 */
package com.ralderio.android.app.account

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ChangePasswordViewModelModule {
    @Binds
    abstract fun bindRegistryOwner(owner: ChangePasswordFragment): SavedStateRegistryOwner

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDefaultArgs(fragment: ChangePasswordFragment): Bundle? = fragment.arguments
    }

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindFactory(factory: ChangePasswordViewModel.Factory):
            ViewModelAssistedFactory<out ViewModel>
}
