/*
 * Dagger module that generates an Android injector for SignUpFragment, whose bindings come from
 * SignUpViewModelModule.
 */
package com.ralderio.android.app.auth.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignUpModule {

    @ContributesAndroidInjector(modules = [SignUpViewModelModule::class])
    abstract fun contributeSignUpFragment(): SignUpFragment

}
