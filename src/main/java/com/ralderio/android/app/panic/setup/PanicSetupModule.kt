/*
 * Declares a Dagger-Android injector for each of the nine panic-setup fragments, each installed
 * with that fragment's own module. A setup fragment can only be injected through such an entry, so
 * a new fragment needs one added here.
 */
package com.ralderio.android.app.panic.setup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PanicSetupModule {

	@ContributesAndroidInjector(modules = [ActivateButtonFragmentModule::class])
	abstract fun contributeActivateButtonFragment(): ActivateButtonFragment

	@ContributesAndroidInjector(modules = [ConnectHomeWiFiFragmentModule::class])
	abstract fun contributeConnectHomeWiFiFragment(): ConnectHomeWiFiFragment

	@ContributesAndroidInjector(modules = [CustomizeFragmentModule::class])
	abstract fun contributeCustomizeFragment(): CustomizeFragment

	@ContributesAndroidInjector(modules = [HomeWiFiPasswordFragmentModule::class])
	abstract fun contributeHomeWiFiPasswordFragment(): HomeWiFiPasswordFragment

	@ContributesAndroidInjector(modules = [NameFragmentModule::class])
	abstract fun contributeNameFragment(): NameFragment

	/**
	 * The generated injector binds the PairFragment instance, and provideNavGraphViewModelFactory
	 * takes it as a parameter.
	 */
	@ContributesAndroidInjector(modules = [PairFragmentModule::class])
	abstract fun contributePairFragment(): PairFragment

	@ContributesAndroidInjector(modules = [RegisterFragmentModule::class])
	abstract fun contributeRegisterFragment(): RegisterFragment

	@ContributesAndroidInjector(modules = [SuccessFragmentModule::class])
	abstract fun contributeSuccessFragment(): SuccessFragment

	@ContributesAndroidInjector(modules = [TestFragmentModule::class])
	abstract fun contributeTestFragment(): TestFragment

}
