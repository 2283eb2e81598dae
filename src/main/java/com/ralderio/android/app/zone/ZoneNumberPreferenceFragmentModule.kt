/*
 * Supplies a Dagger binding for ZoneNumberPreferenceFragment that lazily builds a
 * ViewModelFactory. Its owner is the back stack entry of the editZoneFlow graph, not the fragment
 * itself, and the fragment's arguments serve as its default arguments.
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
abstract class ZoneNumberPreferenceFragmentModule {

    @Module
    companion object {

        // The view model factory is scoped to the edit zone navigation graph
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ZoneNumberPreferenceFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {

            // This lookup runs inside lazy, so it waits for first use. findNavController throws if
            // the fragment has no NavController, and getBackStackEntry throws
            // IllegalArgumentException if editZoneFlow is not on the back stack.
            val navBackStackEntry = fragment
                .findNavController()
                .getBackStackEntry(R.id.editZoneFlow)

            ViewModelFactory(
                creators = creators,
                owner = navBackStackEntry,
                defaultArgs = fragment.arguments
            )
        }
    }
}
