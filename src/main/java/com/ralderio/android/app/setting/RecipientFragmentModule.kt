/*
 * Provides the qualified, lazily created ViewModelFactory that RecipientFragment injects for its
 * nav-graph-scoped view model.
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
import kotlin.jvm.JvmStatic

@Module
abstract class RecipientFragmentModule {

    @Module
    companion object {

        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(fragment: RecipientFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory> = lazy {
            // Deferring this with lazy means the back stack lookup runs only on first access, once
            // the fragment has a NavController; the factory receives the propertySettingsFlow
            // entry and the fragment's arguments.
            ViewModelFactory(creators, fragment.findNavController().getBackStackEntry(R.id.propertySettingsFlow), fragment.arguments)
        }
    }
}
