/*
 * Sets up Dagger Android injectors for the two setup fragments. Each fragment gets its own module,
 * so their bindings stay separate.
 */
package com.ralderio.android.app.property.setup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PropertySetupModule {
    @ContributesAndroidInjector(modules = [AddressFragmentModule::class])
    abstract fun contributeAddressFragment(): AddressFragment

    @ContributesAndroidInjector(modules = [NameAndSqftFragmentModule::class])
    abstract fun contributeNameAndSqftFragment(): NameAndSqftFragment
}
