/*
 * Supplies the onboarding fragment's injector: the LauncherViewModel factory goes into the
 * ViewModel factory map, the fragment serves as SavedStateRegistryOwner, and the default arguments
 * Bundle is null.
 */
package com.ralderio.android.app.launcher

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
abstract class OnBoardingViewModelModule {
    companion object {
        // no default args are provided
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? = null
    }

    /**
     * IntoMap with the key LauncherViewModel::class makes this factory the map entry found for
     * that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel::class) // used internally by provider factory
    abstract fun bindFactory(
        factory: LauncherViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    // bind fragment to the registry owner
    @Binds
    abstract fun bindRegistryOwner(owner: OnBoardingFragment): SavedStateRegistryOwner
}
