/*
 * Dagger wiring that lets the map build PhoneVerificationViewModel, from the account package, for
 * the registration flow. Its Factory is keyed by that class, a null default-args Bundle is
 * provided, and UserVerificationFragment is bound as the SavedStateRegistryOwner.
 */
package com.ralderio.android.app.auth.registration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.account.PhoneVerificationViewModel
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class UserVerificationViewModelModule{
    // bind a Map<Class<*>, AssistedFactory> with key PhoneVerificationViewModel.class
    @Binds
    @IntoMap
    @ViewModelKey(PhoneVerificationViewModel::class)
    abstract fun bindFactory(factory: PhoneVerificationViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object{
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? = null
    }

    /**
     * The owner here is UserVerificationFragment, not the fragment whose view model is keyed
     * above.
     */
    @Binds
    abstract fun bindRegistryOwner(owner: UserVerificationFragment): SavedStateRegistryOwner
}
