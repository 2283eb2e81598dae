/*
 * Supplies GuardFragment with the @NavGraphQualifier factory. The factory builds view models
 * against the protectionFlow back-stack entry and the fragment's arguments, and the Lazy defers
 * that lookup until it is first read.
 */
package com.ralderio.android.app.protection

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
abstract class GuardFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @JvmStatic
        @Provides
        fun provideNavGraphViewModelFactory(
            fragment: GuardFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // The navigation lookup runs on first value access, not at injection time.
            return lazy {
                ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.protectionFlow), fragment.arguments)
            }
        }
    }
}
