/*
 * Supplies RoomPreferenceFragment with a lazily built ViewModelFactory under NavGraphQualifier,
 * combining the injected map of view-model creators with a navigation back stack entry and the
 * fragment's arguments.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class RoomPreferenceFragmentModule {
    @Module
    companion object {
        // View models are scoped to the editZoneFlow navigation graph's back stack entry
        @JvmStatic
        @Provides
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: RoomPreferenceFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Deferring creation until first access matters because findNavController throws
            // unless the fragment sits in a NavHost, and getBackStackEntry throws if editZoneFlow
            // is not on the back stack yet.
            return lazy({
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.editZoneFlow),
                    fragment.arguments
                )
            })
        }
    }
}
