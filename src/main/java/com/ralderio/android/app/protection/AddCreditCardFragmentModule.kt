/*
 * Supplies AddCreditCardFragment's injection graph with a lazily built ViewModelFactory, tagged
 * with NavGraphQualifier, which receives the multibound view-model creator map, the protectionFlow
 * back stack entry and the fragment's arguments.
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

@Module
abstract class AddCreditCardFragmentModule {

    @Module
    companion object {

        @Provides
        @NavGraphQualifier
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: AddCreditCardFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>,
        ) = lazy {
            // This runs only when the Lazy's value is first read, and getBackStackEntry throws
            // IllegalArgumentException if protectionFlow is not on the back stack at that moment.
            ViewModelFactory(
                creators,
                fragment.findNavController().getBackStackEntry(R.id.protectionFlow),
                fragment.arguments
            )
        }
    }
}
