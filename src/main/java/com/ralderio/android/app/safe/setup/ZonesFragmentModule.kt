package com.ralderio.android.app.safe.setup

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import dagger.Provides
import kotlin.jvm.JvmStatic

@dagger.Module
abstract class ZonesFragmentModule {

  companion object {

    /**
     * Provides a ViewModelFactory that creates ViewModels against the back stack entry of the
     * safe setup nav graph, using the fragment's arguments as defaults.
     */
    @Provides
    @JvmStatic
    @NavGraphQualifier
    fun provideNavGraphViewModelFactory(
      fragment: ZonesFragment,
      creators: Map<Class<out ViewModel>,
          @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> {
      // Deferred until first use because findNavController and getBackStackEntry only work once
      // the fragment sits in a NavHost. getBackStackEntry throws if safeSetupFlow is not on the
      // back stack.
      return lazy {
        ViewModelFactory(
          creators,
          fragment.findNavController().getBackStackEntry(R.id.safeSetupFlow) as SavedStateRegistryOwner,
          fragment.arguments
        )
      }
    }
  }
}
