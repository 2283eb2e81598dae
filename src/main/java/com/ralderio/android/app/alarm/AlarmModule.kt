/*
 * Registers Dagger Android injectors for AlarmFragment and ResponseFragment, each in its own
 * subcomponent that installs the matching fragment module.
 */
package com.ralderio.android.app.alarm

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AlarmModule {

    @ContributesAndroidInjector(
        modules = [
            AlarmFragmentModule::class
        ]
    )
    abstract fun contributeAlarmFragment(): AlarmFragment

    @ContributesAndroidInjector(
        modules = [
            ResponseFragmentModule::class
        ]
    )
    abstract fun contributeResponseFragment(): ResponseFragment
}
