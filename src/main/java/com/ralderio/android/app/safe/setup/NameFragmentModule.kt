/*
 * Provides NameFragment with a NavGraphQualifier-tagged ViewModelFactory wrapped in lazy. The back
 * stack entry for safeSetupFlow is therefore only looked up on first use, once the fragment is
 * attached to its NavController.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
abstract class NameFragmentModule {

    @Module
    companion object {

        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: NameFragment,
            creators: @JvmSuppressWildcards Map<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> =
            lazy {
                // getBackStackEntry throws IllegalArgumentException if safeSetupFlow is not on the
                // back stack.
                ViewModelFactory(
                    creators,
                    fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow),
                    fragment.arguments
                )
            }
    }
}
