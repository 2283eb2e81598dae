/*
 * Gives Dagger EventTypeFragment's navigation-graph ViewModelFactory inside a Kotlin lazy, so
 * nothing is built at injection time; it uses the protectionFlow back stack entry and the
 * fragment's arguments.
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
abstract class EventTypeFragmentModule {

    @Module
    companion object {
        @NavGraphQualifier
        @Provides
        @JvmStatic
        fun provideNavGraphViewModelFactory(
            fragment: EventTypeFragment,
            creators: Map<Class<out ViewModel>,
                    @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ) = lazy {
            // getBackStackEntry throws IllegalArgumentException if protectionFlow is not on the
            // back stack, so the value must be read only while the fragment sits in that graph.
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
