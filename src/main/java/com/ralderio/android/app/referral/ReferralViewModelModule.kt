/*
 * Puts ReferralViewModel's assisted factory into a Dagger map keyed by its class. It also makes
 * ReferralFragment the source of the default-arguments Bundle and the SavedStateRegistryOwner.
 */
package com.ralderio.android.app.referral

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
abstract class ReferralViewModelModule {
    /**
     * The class key lets a map lookup by ReferralViewModel::class find this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    abstract fun bindFactory(factory: ReferralViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {
        // The result is nullable because the fragment may have no arguments set.
        @Provides
        @JvmStatic
        fun provideDefaultArgs(
            fragment: ReferralFragment
        ): Bundle? = fragment.arguments
    }

    @Binds
    abstract fun bindRegistryOwner(
        owner: ReferralFragment
    ): SavedStateRegistryOwner
}
