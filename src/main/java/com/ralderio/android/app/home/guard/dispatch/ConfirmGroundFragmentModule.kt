/*
 * Supplies, through Dagger, a lazily built ViewModelFactory under NavGraphQualifier for
 * ConfirmGroundFragment, owned by the dispatchFlow back-stack entry and seeded with the fragment's
 * arguments, so view models it makes are scoped to that navigation graph rather than to the
 * fragment.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ConfirmGroundFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @NavGraphQualifier
        @Provides

        fun provideNavGraphViewModelFactory(
            fragment: ConfirmGroundFragment,
            creators: Map<Class<out ViewModel?>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>> 
        ): Lazy<ViewModelFactory> {
            // The lookup waits until the first read of value, because findNavController needs the
            // fragment inside a navigation host; getBackStackEntry throws if dispatchFlow is not
            // on the back stack at that moment.
            return lazy {
                val navController = fragment.findNavController()
                val backStackEntry = navController.getBackStackEntry(R.id.dispatchFlow)
                return@lazy ViewModelFactory(
                    creators = creators,
                    owner = backStackEntry,
                    defaultArgs = fragment.arguments
                )
            }
        }
    }
}
