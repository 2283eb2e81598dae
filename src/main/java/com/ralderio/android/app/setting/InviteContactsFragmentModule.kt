/*
 * Supplies the Lazy ViewModelFactory that InviteContactsFragment injects under NavGraphQualifier.
 * The factory is built on first use from the assisted creator map, the propertySettingsFlow back
 * stack entry and the fragment's arguments. Because findNavController runs at that moment, the
 * value must not be read before the fragment has a NavController.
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
abstract class InviteContactsFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(fragment: InviteContactsFragment, creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>): Lazy<ViewModelFactory> = lazy { ViewModelFactory(
            creators,
            fragment.run { findNavController().getBackStackEntry(R.id.propertySettingsFlow) },
            fragment.arguments
        ) }
    }
}
