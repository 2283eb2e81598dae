/*
 * Dagger module that generates an Android injector for MyHomeNavFragment, built with
 * MyHomeNavFragmentModule.
 */
package com.ralderio.android.app.home

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyHomeNavModule {

    @ContributesAndroidInjector(modules = [MyHomeNavFragmentModule::class])
    abstract fun contributeMyHomeNavFragment(): MyHomeNavFragment
}
