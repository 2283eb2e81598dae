/*
 * Builds the ViewModelFactory that InviteFragment injects under NavGraphQualifier, wrapped in a
 * Kotlin lazy. The factory combines the injected creators map with the back-stack entry of
 * propertySettingsFlow and the fragment's arguments, so view models it creates belong to that
 * graph.
 */
package com.ralderio.android.app.setting

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module abstract class InviteFragmentModule {
    @Module companion object {
        @JvmStatic @NavGraphQualifier @Provides fun provideNavGraphViewModelFactory(
            fragment: InviteFragment, creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            ViewModelFactory(
                creators = creators,
                owner = fragment.findNavController().getBackStackEntry(R.id.propertySettingsFlow),
                defaultArgs = fragment.arguments
            )
        }
    }
}
