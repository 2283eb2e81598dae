/*
 * Registers a Dagger Android injector for LoginFragment and installs LoginViewModelModule in that
 * fragment's subcomponent.
 */
package com.ralderio.android.app.auth.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginModule {
    @ContributesAndroidInjector(modules = [LoginViewModelModule::class])
    abstract fun contributeLoginFragment(): LoginFragment
}
