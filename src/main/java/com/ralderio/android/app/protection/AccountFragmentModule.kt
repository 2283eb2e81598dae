/*
 * A Dagger module that provides, under NavGraphQualifier, a lazily built ViewModelFactory for an
 * AccountFragment from the bound assisted creators and the fragment's arguments.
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
abstract class AccountFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: AccountFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // Nothing runs until the Lazy is first read. Then findNavController needs a navigation
            // host, and getBackStackEntry throws if protectionFlow is not on the back stack.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
