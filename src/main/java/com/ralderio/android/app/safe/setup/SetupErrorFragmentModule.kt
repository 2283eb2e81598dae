/*
 * Provides SetupErrorFragment with the nav-graph-qualified ViewModelFactory behind its
 * safeSetupFlow-scoped view model.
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
import kotlin.jvm.JvmStatic

@Module
abstract class SetupErrorFragmentModule {
  @Module
  companion object {
    @NavGraphQualifier
    @JvmStatic
    @Provides
    fun provideNavGraphViewModelFactory(
      fragment: SetupErrorFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> {
      // Deferred because getBackStackEntry throws IllegalArgumentException until safeSetupFlow is
      // on the back stack. The factory also receives the fragment's own arguments.
      return lazy {
        ViewModelFactory(
          creators, fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow), fragment.arguments
        )
      }
    }
  }
}
