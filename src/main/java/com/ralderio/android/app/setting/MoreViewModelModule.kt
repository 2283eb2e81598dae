/*
 * Binds the assisted factory for MoreFragmentViewModel into the view-model factory map, keyed by
 * its class. It also exposes MoreFragment's arguments and the fragment itself as the
 * SavedStateRegistryOwner.
 */
package com.ralderio.android.app.setting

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
abstract class MoreViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MoreFragmentViewModel::class)
    abstract fun bindFactory(factory: MoreFragmentViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // Returns null when the fragment was created without arguments.
        @JvmStatic
        @Provides
        fun provideDefaultArgs(fragment: MoreFragment): Bundle? = fragment.arguments
    }

    /**
     * Lets MoreFragment be injected wherever a SavedStateRegistryOwner is requested.
     */
    @Binds
    abstract fun bindRegistryOwner(owner: MoreFragment): SavedStateRegistryOwner
}
