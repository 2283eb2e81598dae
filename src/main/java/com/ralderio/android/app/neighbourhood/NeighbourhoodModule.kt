/*
 * Generates a Dagger Android injector for NeighbourhoodFragment that installs the fragment's
 * view-model module.
 */
package com.ralderio.android.app.neighbourhood

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NeighbourhoodModule {
	@ContributesAndroidInjector(modules = [NeighbourhoodFragmentModule::class])
	abstract fun contributeNeighbourhoodFragment(): NeighbourhoodFragment
}
