/*
 * Supplies, under NavGraphQualifier, a lazily built ViewModelFactory for TermsFragment that
 * combines the Dagger creators map, the protectionFlow back stack entry and the fragment's
 * arguments.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.TermsFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TermsFragmentModule {
    @Module
    companion object {
        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: TermsFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // Built only on first access, because findNavController and getBackStackEntry need the
            // fragment inside a nav host with protectionFlow on the back stack; otherwise they
            // throw.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
