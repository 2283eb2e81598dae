/*
 * Registers a Dagger Android injector for PropertiesFragment, built with the bindings in
 * PropertiesFragmentModule.
 */
package com.ralderio.android.app.property

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PropertyModule {
    @ContributesAndroidInjector(modules = [PropertiesFragmentModule::class])
    abstract fun contributePropertiesFragment(): PropertiesFragment
}
