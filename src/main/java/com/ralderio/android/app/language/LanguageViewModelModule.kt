/*
 * Dagger module for the language screen. It puts LanguageViewModel.Factory into the view model
 * factory map under its class key, and supplies LanguageFragment as the saved-state registry owner
 * and its arguments as default arguments.
 */
package com.ralderio.android.app.language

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

/**
 * Object Graph For [LanguageFragment]
 */
@Module
abstract class LanguageViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun bindFactory(
        factory: LanguageViewModel.Factory
    ): ViewModelAssistedFactory<out ViewModel>

    @Binds
    abstract fun bindRegistryOwner(owner: LanguageFragment): SavedStateRegistryOwner

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideDefaultArgs(fragment: LanguageFragment): Bundle? = fragment.arguments

    }

}
