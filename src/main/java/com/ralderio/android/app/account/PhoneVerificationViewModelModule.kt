/*
 * Registers PhoneVerificationViewModel with Dagger. Its assisted factory goes into a map keyed by
 * the view model class, and PhoneVerificationFragment supplies both the saved-state registry owner
 * and the default arguments bundle.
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

/**
 * Dagger module for [PhoneVerificationViewModel].
 */
@Module
abstract class PhoneVerificationViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhoneVerificationViewModel::class)
    abstract fun bindFactory(factory: PhoneVerificationViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    /**
     * Lets saved state be tied to the fragment.
     */
    @Binds
    abstract fun bindRegistryOwner(owner: PhoneVerificationFragment): SavedStateRegistryOwner

    @Module
    companion object {

        /**
         * Nullable because a fragment may have no arguments set.
         */
        @Provides
        @JvmStatic
        fun provideDefaultArgs(fragment: PhoneVerificationFragment): Bundle? = fragment.arguments

    }

}
