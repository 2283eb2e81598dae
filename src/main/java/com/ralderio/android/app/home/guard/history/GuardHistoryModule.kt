/*
 * Makes Dagger generate an injector for GuardHistoryFragment that installs
 * GuardHistoryFragmentModule, so those bindings apply only to that fragment's injection.
 */
package com.ralderio.android.app.home.guard.history

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GuardHistoryModule {

    @ContributesAndroidInjector(modules = [GuardHistoryFragmentModule::class])
    abstract fun contributeGuardHistoryFragment(): GuardHistoryFragment
}
