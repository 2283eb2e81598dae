/*
 * Dagger wiring that puts the neighbourhood view-model factory into the map keyed by view-model
 * class. From that map it provides a fragment-qualified ViewModelFactory built from the map, the
 * fragment and its arguments.
 */
package com.ralderio.android.app.neighbourhood

import androidx.lifecycle.ViewModel
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.di.FragmentQualifier
import com.ralderio.android.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module
abstract class NeighbourhoodFragmentModule {
	@Binds
	@IntoMap
	@ViewModelKey(NeighbourhoodViewModel::class)
	abstract fun bindFactory(factory: NeighbourhoodViewModel.Factory): ViewModelAssistedFactory<out ViewModel>

	@Module
	companion object {
		// The lazy delays reading fragment.arguments until the factory is first used.
		@Provides
		@FragmentQualifier
		@JvmStatic
		fun provideFragmentViewModelFactory(
				fragment: NeighbourhoodFragment,
				creators: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>
		): Lazy<ViewModelFactory> = lazy { ViewModelFactory(creators, fragment, fragment.arguments) }
	}
}
