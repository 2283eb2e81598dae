/*
 * Supplies the Dagger bindings that the injected ViewModelFactory needs to build EULAViewModel.
 */
package com.ralderio.android.app.auth.terms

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
abstract class EULAViewModelModule {

    /**
     * Files the assisted factory in a map keyed by EULAViewModel's class, which lets a single
     * factory look up creators by view model type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EULAViewModel::class)
    abstract fun bindFactory(factory: EULAViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    /**
     * The fragment serves as the SavedStateRegistryOwner, and provideDefaultArgs supplies null
     * default arguments.
     */
    @Binds
    abstract fun bindRegistryOwner(eulaFragment: EULAFragment): SavedStateRegistryOwner

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? = null
    }

}
