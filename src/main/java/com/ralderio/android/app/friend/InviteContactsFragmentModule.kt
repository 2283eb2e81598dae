/*
 * Provides the fragment's NavGraphQualifier view model factory, wrapped in a Lazy so that building
 * it, and looking up the circleFlow back stack entry it needs, waits until the fragment first
 * reads the value.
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
abstract class InviteContactsFragmentModule {

  @Module
  companion object{
    @JvmStatic
    @Provides
    @NavGraphQualifier
    fun provideNavGraphViewModelFactory(
      fragment: InviteContactsFragment,
      creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> {
      // getBackStackEntry throws if circleFlow is not on the back stack when the value is first
      // read.
      return lazy {
        ViewModelFactory(creators,
          fragment.findNavController().getBackStackEntry(R.id.circleFlow),
          fragment.arguments)
      }
    }
  }

}
