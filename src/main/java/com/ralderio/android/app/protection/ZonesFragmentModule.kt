/*
 * Supplies ZonesFragment with a lazily built ViewModelFactory, tagged NavGraphQualifier, that uses
 * the back-stack entry of the protection flow graph as its owner instead of the fragment.
 */
package com.ralderio.android.app.protection

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Provides

@dagger.Module
abstract class ZonesFragmentModule {
  /**
   * ViewModel Factory for accessing the [ZonesFragment] with access to a navigation graph.
   */
  companion object {

    @NavGraphQualifier
    @Provides
    @JvmStatic
    fun provideNavGraphViewModelFactory(
      fragment: ZonesFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> {
      // Deferred until first use: findNavController needs the fragment inside a NavHost, and
      // getBackStackEntry throws if protectionFlow is not on the back stack.
      return lazy {
        val navGraphViewModelStoreOwner = fragment.findNavController().getBackStackEntry(R.id.protectionFlow)
        ViewModelFactory(
          creators = creators,
          owner = navGraphViewModelStoreOwner,
          defaultArgs = fragment.arguments
        )
      }
    }
  }
}
