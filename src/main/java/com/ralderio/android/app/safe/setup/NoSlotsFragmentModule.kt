/*
 * Supplies the NoSlotsFragment graph with a lazily built view-model factory scoped to the
 * safeSetupFlow back-stack entry, so its view models live as long as that navigation flow.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.safe.setup.honeywell.NoSlotsFragment
import com.ralderio.android.di.NavGraphQualifier
import dagger.Module
import dagger.Provides

@Module
abstract class NoSlotsFragmentModule {

  @Module
  companion object {
    @NavGraphQualifier
    @Provides
    @JvmStatic
    fun provideNavGraphViewModelFactory(
      fragment: NoSlotsFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ) = lazy {
      // Kept inside lazy because findNavController and getBackStackEntry throw if the fragment has
      // no nav host yet or safeSetupFlow is not on the back stack.
      val viewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow)
      ViewModelFactory(creators, viewModelStoreOwner, fragment.arguments)
    }
  }

}
