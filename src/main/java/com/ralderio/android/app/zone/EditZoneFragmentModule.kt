/*
 * Supplies the ViewModelFactory for EditZoneFragment under NavGraphQualifier, so it can be told
 * apart from other factory bindings, and builds it from the multibound creators map, the
 * editZoneFlow back-stack entry and the fragment's arguments.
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
abstract class EditZoneFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @JvmStatic
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: EditZoneFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The factory is built on first access, not at injection, so the nav controller and
            // the back-stack entry are looked up only when the factory is first used.
            return lazy {
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.editZoneFlow),
                    fragment.arguments
                )
            }
        }
    }
}
