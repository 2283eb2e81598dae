/*
 * Generates one Dagger Android injector subcomponent for each of the two registration fragments,
 * each with its own view model module.
 */
package com.ralderio.android.app.auth.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhoneModule {

    @ContributesAndroidInjector(
        modules = [InputPhoneNumberViewModelModule::class]
    )
    abstract fun contributeInputPhoneNumberFragment(): InputPhoneNumberFragment

    @ContributesAndroidInjector(
        modules = [UserVerificationViewModelModule::class]
    )
    abstract fun contributeUserVerificationFragment(): UserVerificationFragment
}
