/*
 * Dagger module that generates an injector for MainFragment whose subcomponent installs
 * MainFragmentViewModelModule.
 */
package com.ralderio.android.app.main

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragmentModule {
    @ContributesAndroidInjector(modules = [MainFragmentViewModelModule::class])
    abstract fun contributeMainFragment(): MainFragment
}
