/*
 * Generates an Android injector for WiFiConnectionFragment whose subcomponent installs the
 * fragment's factory module and the setup flow view-model module.
 */
package com.ralderio.android.app.safe.setup

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WiFiConnectionModule {

    @ContributesAndroidInjector(
        modules = [
            WiFiConnectionFragmentModule::class,
            SetupFlowViewModelModule::class
        ]
    )
    abstract fun contributeWiFiConnectionFragment(): WiFiConnectionFragment
}
