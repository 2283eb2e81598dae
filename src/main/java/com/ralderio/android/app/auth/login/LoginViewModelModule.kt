/*
 * Wires LoginViewModel into the login fragment's Dagger subcomponent. Its factory goes into a map
 * keyed by view model class. The fragment is bound as the SavedStateRegistryOwner, and the
 * default-arguments Bundle is supplied as null.
 */
package com.ralderio.android.app.auth.login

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
abstract class LoginViewModelModule {
    @Suppress("unused")
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindFactory(factory: LoginViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Suppress("unused")
    @Binds
    abstract fun bindRegistryOwner(owner: LoginFragment): SavedStateRegistryOwner

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? {
            // Null here means no default arguments are supplied to the view model's saved state.
            return null
        }
    }
}
