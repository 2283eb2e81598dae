/*
 * Registers ZoneViewModel.Factory in the Dagger view-model map under the ZoneViewModel class key.
 * It also provides a fragment-qualified ViewModelFactory built from that map and the ZoneFragment.
 */
package com.ralderio.android.app.safe.usage

import androidx.lifecycle.ViewModel

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class ZoneFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ZoneViewModel::class)
    abstract fun bindFactory(factory: ZoneViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @FragmentQualifier
        @Provides
        @JvmStatic
        fun provideFragmentViewModelFactory(
            fragment: ZoneFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // Passes the fragment's own arguments as they are, possibly null, with no merge of
            // parent arguments as in the summary module.
            return ViewModelFactory(creators, fragment, fragment.arguments)
        }
    }
}
