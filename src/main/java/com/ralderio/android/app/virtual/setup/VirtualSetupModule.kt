/*
 * Registers six setup fragments with dagger.android, generating one injector subcomponent per
 * fragment that installs that fragment's own module.
 */
package com.ralderio.android.app.virtual.setup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VirtualSetupModule {

    /**
     * These abstract methods are never called; Dagger reads each return type to build a
     * subcomponent, and the listed module's bindings are visible only inside that fragment's
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [ProviderFragmentModule::class])
    abstract fun contributeProviderFragment(): ProviderFragment

    @ContributesAndroidInjector(modules = [NameFragmentModule::class])
    abstract fun contributeNameFragment(): NameFragment

    @ContributesAndroidInjector(modules = [IntroFragmentModule::class])
    abstract fun contributeIntroFragment(): IntroFragment

    @ContributesAndroidInjector(modules = [ConnectAlarmDotComFragmentModule::class])
    abstract fun contributeConnectAlarmDotComFragment(): ConnectAlarmDotComFragment

    @ContributesAndroidInjector(modules = [ConnectRogersFragmentModule::class])
    abstract fun contributeConnectRogersFragment(): ConnectRogersFragment

    @ContributesAndroidInjector(modules = [ConnectADTFragmentModule::class])
    abstract fun contributeConnectADTFragment ():ConnectADTFragment
}
