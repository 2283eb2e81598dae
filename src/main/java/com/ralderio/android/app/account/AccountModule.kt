/*
 * Registers four account screens with Dagger Android. Each ContributesAndroidInjector method
 * generates a subcomponent that can inject that fragment. The listed module is installed only in
 * that fragment's subcomponent, so each screen gets its own view model bindings.
 */
package com.ralderio.android.app.account

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountModule {

    @ContributesAndroidInjector(
        modules = [
            AccountViewModelModule::class
        ]
    )
    abstract fun contributeAccountFragment(): AccountFragment

    @ContributesAndroidInjector(
        modules = [
            ChangePhoneViewModelModule::class
        ]
    )
    abstract fun contributeChangePhoneFragment(): ChangePhoneFragment

    @ContributesAndroidInjector(
        modules = [
            PhoneVerificationViewModelModule::class
        ]
    )
    abstract fun contributePhoneVerificationFragment(): PhoneVerificationFragment

    @ContributesAndroidInjector(
        modules = [
            ChangePasswordViewModelModule::class
        ]
    )
    abstract fun contributeChangePasswordFragment(): ChangePasswordFragment
}
