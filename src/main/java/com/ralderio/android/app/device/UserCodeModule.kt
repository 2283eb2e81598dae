/*
 * Has Dagger Android generate an injector for UserCodeFragment that installs
 * UserCodeFragmentModule's bindings.
 */
package com.ralderio.android.app.device

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserCodeModule {

    @Suppress("unused")
    @ContributesAndroidInjector(modules = [UserCodeFragmentModule::class])
    abstract fun contributeUserCodeFragment(): UserCodeFragment

}
