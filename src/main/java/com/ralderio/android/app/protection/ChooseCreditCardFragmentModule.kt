/*
 * Supplies ChooseCreditCardFragment with a nav-graph-qualified ViewModelFactory. Its view models
 * are scoped to the protectionFlow back stack entry instead of the fragment, so screens in that
 * flow can share them.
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
abstract class ChooseCreditCardFragmentModule {
    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: ChooseCreditCardFragment,
            creators: MutableMap<
                Class<out ViewModel>,
                ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> {
            // Lazy defers getBackStackEntry until first use. That call throws if protectionFlow is
            // not on the back stack yet, for example while the fragment is still being injected.
            return lazy {
                val viewModelStoreOwner =
                    fragment.findNavController()
                        .getBackStackEntry(R.id.protectionFlow)
                ViewModelFactory(
                    creators,
                    viewModelStoreOwner,
                    fragment.arguments
                )
            }
        }
    }
}
