/*
 * Supplies ManageCircleFragment with its qualified lazy ViewModelFactory, built from the
 * multibound creators keyed by ViewModel class, the circleFlow back stack entry and the fragment's
 * arguments.
 */
package com.ralderio.android.app.friend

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
abstract class ManageCircleFragmentModule {

  @Module
  companion object {

    @NavGraphQualifier
    @Provides
    @JvmStatic
    fun provideNavGraphViewModelFactory(
      fragment: ManageCircleFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> = lazy {
      // Creation is deferred because findNavController needs an attached fragment, and
      // getBackStackEntry throws if circleFlow is not on the back stack.
      ViewModelFactory(
          creators,
          fragment.findNavController().getBackStackEntry(R.id.circleFlow),
          fragment.arguments)
    }
  }
}
