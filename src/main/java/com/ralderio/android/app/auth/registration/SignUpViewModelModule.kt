/*
 * Dagger wiring so the assisted-factory map can build SignUpViewModel. Its Factory is keyed by the
 * view model class, a null default-args Bundle is provided, and SignUpFragment is bound as the
 * SavedStateRegistryOwner.
 */
package com.ralderio.android.app.auth.registration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class SignUpViewModelModule{
    // bind a Map<Class<*>, AssistedFactory> with key SignUpViewModel.class
    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindFactory(factory: SignUpViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object{
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? = null
    }

    /**
     * The saved-state registry comes from SignUpFragment, so this module fits only that fragment's
     * graph.
     */
    @Binds
    abstract fun bindRegistryOwner(owner: SignUpFragment): SavedStateRegistryOwner
}
