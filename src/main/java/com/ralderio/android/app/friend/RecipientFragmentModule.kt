/*
 * Supplies RecipientFragment's qualified view model factory as a Kotlin Lazy. The factory, its
 * creator map and the circleFlow back stack entry are looked up only when the nav-graph view model
 * is first requested.
 */
package com.ralderio.android.app.friend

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
abstract class RecipientFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: RecipientFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            return lazy {
                ViewModelFactory(
                    creators, fragment.findNavController().getBackStackEntry(R.id.circleFlow), fragment.arguments
                )
            }
        }
    }
}
