/*
 * Gives ContactsFragment a nav-graph-qualified ViewModelFactory tied to the protectionFlow back
 * stack entry, so its view models outlive the fragment and are shared across that flow.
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
abstract class ContactsFragmentModule {
  @Module
  companion object {
    @NavGraphQualifier
    @Provides
    @JvmStatic
    fun provideNavGraphViewModelFactory(
        fragment: ContactsFragment,
        creators: MutableMap<Class<out ViewModel>, ViewModelAssistedFactory<out ViewModel>>
    ): Lazy<ViewModelFactory> {
      // The factory is built on first access only, because getBackStackEntry would throw earlier
      // if protectionFlow is not yet on the back stack.
      return lazy {
        val viewModelStoreOwner = fragment.findNavController()
          .getBackStackEntry(R.id.protectionFlow)
        ViewModelFactory(creators, viewModelStoreOwner, fragment.arguments)
      }
    }
  }
}
