/*
 * Generates a Dagger Android injector for LauncherFragment, with LauncherViewModelModule as its
 * subcomponent module.
 */
package com.ralderio.android.app.launcher

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LauncherModule {

    @ContributesAndroidInjector(modules = [LauncherViewModelModule::class])
    abstract fun contributeLauncherFragment(): LauncherFragment

}
