/*
 * Supplies the bindings used inside AccountFragment's injector. AccountViewModel.Factory is added
 * to the assisted factory map under the AccountViewModel key. The fragment itself serves as the
 * SavedStateRegistryOwner and as the source of default arguments.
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
import kotlin.jvm.JvmStatic

@Module
abstract class AccountViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindFactory(factory: AccountViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun bindRegistryOwner(owner: AccountFragment): SavedStateRegistryOwner

    @Module
    companion object Companion {

        @Provides
        @JvmStatic
        fun provideDefaultArgs(fragment: AccountFragment): Bundle? {
            return fragment.arguments
        }
    }
}
