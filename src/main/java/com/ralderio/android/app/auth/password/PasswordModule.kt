/*
 * Registers a Dagger Android injector for ResetPasswordFragment and installs
 * PasswordViewModelModule in that fragment's subcomponent.
 */
package com.ralderio.android.app.auth.password

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PasswordModule {
    @ContributesAndroidInjector(modules = [PasswordViewModelModule::class])
    abstract fun contributeResetPasswordFragment(): ResetPasswordFragment
}
