/*
 * Wires ChangePhoneViewModel into Dagger. Its assisted factory goes into a map keyed by the view
 * model class, and ChangePhoneFragment is exposed as the saved state owner along with its
 * arguments bundle.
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
abstract class ChangePhoneViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChangePhoneViewModel::class)
    abstract fun bindFactory(factory: ChangePhoneViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    /**
     * ChangePhoneFragment is bound wherever a SavedStateRegistryOwner is injected in this graph.
     */
    @Binds
    abstract fun bindRegistryOwner(owner: ChangePhoneFragment): SavedStateRegistryOwner

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDefaultArgs(fragment: ChangePhoneFragment): Bundle? = fragment.arguments
    }
}
