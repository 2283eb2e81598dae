/*
 * Dagger module for the launcher screen. It provides a null default-arguments Bundle and binds
 * LauncherFragment as the SavedStateRegistryOwner. It also registers LauncherViewModel's assisted
 * factory in the ViewModel factory map under LauncherViewModel's class key.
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
import kotlin.jvm.JvmStatic

@Module
abstract class LauncherViewModelModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideDefaultArgs(): Bundle? {
            // No default arguments are supplied to the saved state.
            return null
        }
    }

    @Binds
    abstract fun bindRegistryOwner(fragment: LauncherFragment): SavedStateRegistryOwner

    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel::class)
    abstract fun bindFactory(factory: LauncherViewModel.Factory): ViewModelAssistedFactory<out ViewModel>
}
