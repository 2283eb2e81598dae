/*
 * Registers ReferralFragment for Dagger Android injection, with the ReferralViewModelModule
 * bindings available to it.
 */
package com.ralderio.android.app.referral

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class ReferralModule {
    @ContributesAndroidInjector(modules = [ReferralViewModelModule::class])
    abstract fun contributeReferralFragment(): ReferralFragment
}
