/*
 * Binds, under NavGraphQualifier, a Lazy ViewModelFactory for ConnectHUB6APFragment. It passes the
 * safeSetupFlow graph's back-stack entry, rather than the fragment, as the owner, along with the
 * creator map and the fragment's arguments.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.registration.ConnectHUB6APFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class ConnectHUB6APFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        @NavGraphQualifier
        fun provideNavGraphViewModelFactory(
            fragment: ConnectHUB6APFragment,
            creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
        ): Lazy<ViewModelFactory> = lazy {
            // This is deferred inside lazy so the NavController is looked up only after the
            // fragment is attached. getBackStackEntry throws if the safeSetupFlow graph is not on
            // the back stack then.
            val owner = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow)
            ViewModelFactory(creators, owner, fragment.arguments)
        }
    }
}
