/*
 * Gives Dagger GroundingDurationFragment's navigation-graph ViewModelFactory inside a Kotlin lazy,
 * built on the protectionFlow back stack entry and the fragment's arguments when first read.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class GroundingDurationFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: GroundingDurationFragment,
            creators: Map<Class<out ViewModel>,
                    @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // This is the same protectionFlow entry the EventTypeFragment module uses as
            // ViewModelStoreOwner. It is looked up only when the lazy value is first read, and
            // getBackStackEntry throws IllegalArgumentException if protectionFlow is not on the
            // back stack.
            val homeNavGraphViewModelStoreOwner = fragment.findNavController()
                .getBackStackEntry(R.id.protectionFlow)
            ViewModelFactory(
                creators,
                homeNavGraphViewModelStoreOwner,
                fragment.arguments
            )
        }
    }
}
