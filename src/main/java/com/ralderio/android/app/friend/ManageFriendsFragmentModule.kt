/*
 * Gives ManageFriendsFragment a lazy, qualified ViewModelFactory that is anchored to the same
 * circleFlow back stack entry as ManageCircleFragmentModule, with this fragment's own arguments.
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
abstract class ManageFriendsFragmentModule {

  @Module
  companion object {

    @NavGraphQualifier
    @Provides
    @JvmStatic
    fun provideNavGraphViewModelFactory(
      fragment: ManageFriendsFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> = lazy {
      // The factory is built only on first use, once the fragment is attached; getBackStackEntry
      // throws IllegalArgumentException when circleFlow is absent from the back stack.
      ViewModelFactory(
          creators,
          fragment.findNavController().getBackStackEntry(R.id.circleFlow),
          fragment.arguments)
    }
  }
}
