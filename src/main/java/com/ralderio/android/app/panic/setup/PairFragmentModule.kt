/*
 * Supplies the Dagger bindings for PairFragment's injector. It adds SetupViewModel's assisted
 * factory to the multibound creator map and provides a nav-graph-qualified lazy ViewModelFactory
 * built from that map. The factory is not built until PairFragment first reads its view model.
 */
package com.ralderio.android.app.panic.setup

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.Lazy
import kotlin.jvm.JvmStatic

@Module
abstract class PairFragmentModule {

	/**
	 * Keys the factory by SetupViewModel's class, so the creator map holds an entry for that view
	 * model.
	 */
	@Binds
	@ViewModelKey(SetupViewModel::class)
	@IntoMap
	abstract fun bindFactory(factory: SetupViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

	@Module
	companion object {

		@JvmStatic
		@Provides
		@NavGraphQualifier
		fun provideNavGraphViewModelFactory(
				fragment: PairFragment,
				creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
		): Lazy<ViewModelFactory> {
			// The lookup is deferred because getBackStackEntry throws while panicSetupFlow is not
			// yet on the back stack.
			return lazy {
				val backStackEntry: SavedStateRegistryOwner = fragment.findNavController().getBackStackEntry(R.id.panicSetupFlow)
				val arguments: Bundle? = fragment.arguments
				ViewModelFactory(creators, backStackEntry, arguments)
			}
		}
	}

}
