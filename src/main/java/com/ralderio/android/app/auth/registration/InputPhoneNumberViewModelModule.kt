/*
 * Dagger bindings for the subcomponent that injects InputPhoneNumberFragment. They expose the
 * fragment as its SavedStateRegistryOwner, supply a null default-args Bundle, and add
 * ChangePhoneViewModel.Factory to the assisted-factory map.
 */
package com.ralderio.android.app.auth.registration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.account.ChangePhoneViewModel
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class InputPhoneNumberViewModelModule {

    @Binds
    abstract fun bindRegistryOwner(owner: InputPhoneNumberFragment): SavedStateRegistryOwner

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? = null
    }

    /**
     * Registers the factory in the map under the ChangePhoneViewModel class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePhoneViewModel::class)
    abstract fun bindFactory(factory: ChangePhoneViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
