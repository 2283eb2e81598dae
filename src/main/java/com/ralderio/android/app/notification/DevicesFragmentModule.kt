/*
 * Registers the devices view model's assisted factory in a map keyed by view model class. It then
 * builds a fragment-qualified ViewModelFactory from that map, with the devices fragment as owner
 * and the fragment's arguments as default arguments.
 */
package com.ralderio.android.app.notification

import androidx.lifecycle.ViewModel

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal abstract class DevicesFragmentModule {

    /**
     * Puts this factory into the multibound map under DevicesViewModel's class key, which the
     * provider below receives as creators.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DevicesViewModel::class)
    abstract fun bindFactory(factory: DevicesViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

    @Module
    companion object {

        @JvmStatic
        @FragmentQualifier
        @Provides
        fun provideFragmentViewModelFactory(
            fragment: DevicesFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): ViewModelFactory {
            // The fragment's arguments are null when none were set.
            return ViewModelFactory(
                creators = creators,
                owner = fragment,
                defaultArgs = fragment.arguments
            )
        }

    }

}
