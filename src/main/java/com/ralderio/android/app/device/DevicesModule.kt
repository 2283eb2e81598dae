/*
 * Declares Dagger Android injectors for the three device fragments, and each subcomponent installs
 * that fragment's own module, such as DevicesFragmentModule for DevicesFragment.
 */
package com.ralderio.android.app.device

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DevicesModule {

    @ContributesAndroidInjector(modules = [DevicesFragmentModule::class])
    abstract fun contributeDevicesFragment(): DevicesFragment

    @ContributesAndroidInjector(modules = [NoDeviceFragmentModule::class])
    abstract fun contributeNoDeviceFragment(): NoDeviceFragment

    @ContributesAndroidInjector(modules = [SetupDeviceFragmentModule::class])
    abstract fun contributeSetupDeviceFragment(): SetupDeviceFragment
}
