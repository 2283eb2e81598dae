/*
 * Makes Dagger generate an injector for EULAFragment that includes the bindings from
 * EULAViewModelModule.
 */
package com.ralderio.android.app.auth.terms

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EULAModule {

    @ContributesAndroidInjector(modules = [EULAViewModelModule::class])
    abstract fun contributeEULAFragment(): EULAFragment

}
