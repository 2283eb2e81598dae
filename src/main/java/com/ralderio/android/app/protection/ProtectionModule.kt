/*
 * Registers Dagger Android injectors for the guard, protection, payment, preference and contact
 * fragments. Each abstract method makes Dagger generate, at compile time, a subcomponent for the
 * returned fragment type, with the listed modules installed in it. A fragment's injection request
 * is routed to the injector for its class, and the fields are filled from that subcomponent plus
 * its parent's bindings.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.home.guard.GuardAddressFragment
import com.ralderio.android.app.home.guard.GuardBannerFragment
import com.ralderio.android.app.home.guard.GuardMonthlyPlanFragment
import com.ralderio.android.app.home.guard.TermsFragment
import com.ralderio.android.app.home.guard.contact.GuardContactFragment
import com.ralderio.android.app.home.guard.payment.GuardCreditCardFragment
import com.ralderio.android.app.home.guard.payment.GuardPaymentFragment
import com.ralderio.android.app.home.guard.preference.AutoDispatchFragment
import com.ralderio.android.app.home.guard.preference.GroundingDurationFragment
import com.ralderio.android.app.home.guard.preference.GroundingPriceFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads the method signatures and never instantiates this class; it
 * takes effect only where a component includes it.
 */
@Module
abstract class ProtectionModule {

    /**
     * Modules in the array are visible only inside this fragment's subcomponent, so bindings from
     * GuardFragmentModule cannot reach the other fragments here.
     */
    @ContributesAndroidInjector(modules = [GuardFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardFragment(): GuardFragment

    @ContributesAndroidInjector(modules = [GuardBannerFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardBannerFragment(): GuardBannerFragment

    @ContributesAndroidInjector(modules = [GuardContactFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardContactFragment(): GuardContactFragment

    /**
     * ProtectionViewModelModule is installed separately in every subcomponent, so each fragment
     * resolves its bindings within its own graph rather than sharing one instance set through this
     * module.
     */
    @ContributesAndroidInjector(modules = [ContactsFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeContactsFragment(): ContactsFragment

    @ContributesAndroidInjector(modules = [ProtectionFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeProtectionFragment(): ProtectionFragment

    @ContributesAndroidInjector(modules = [AccountFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeAccountFragment(): AccountFragment

    @ContributesAndroidInjector(modules = [GuardPaymentFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardPaymentFragment(): GuardPaymentFragment

    @ContributesAndroidInjector(modules = [GuardAddressFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardAddressFragment(): GuardAddressFragment

    @ContributesAndroidInjector(modules = [GuardCreditCardFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardCreditCardFragment(): GuardCreditCardFragment

    @ContributesAndroidInjector(modules = [GuardMonthlyPlanFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGuardMonthlyPlanFragment(): GuardMonthlyPlanFragment

    /**
     * Nothing calls these methods; the name only shapes the generated subcomponent's class name,
     * so renaming changes generated code but not behaviour.
     */
    @ContributesAndroidInjector(modules = [GroundingDurationFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGroundinDurationFragment(): GroundingDurationFragment

    @ContributesAndroidInjector(modules = [GroundingPriceFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeGroundingPriceFragment(): GroundingPriceFragment

    @ContributesAndroidInjector(modules = [AutoDispatchFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeAutoDispatchFragment(): AutoDispatchFragment

    @ContributesAndroidInjector(modules = [ZonesFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeZonesFragment(): ZonesFragment

    /**
     * The return type must be the exact concrete class, since injectors are looked up by the
     * fragment's runtime class; a subclass would not match this entry.
     */
    @ContributesAndroidInjector(modules = [AddCreditCardFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeAddCreditCardFragment(): AddCreditCardFragment

    @ContributesAndroidInjector(modules = [ChooseCreditCardFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeChooseCreditCardFragment(): ChooseCreditCardFragment

    @ContributesAndroidInjector(modules = [TermsFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeTermsFragment(): TermsFragment

    @ContributesAndroidInjector(modules = [CallCenterFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeCallCenterFragment(): CallCenterFragment

    /**
     * A fragment without a method here has no injector, and injecting it fails at runtime; two
     * methods returning the same type fail at compile time as a duplicate binding.
     */
    @ContributesAndroidInjector(modules = [EventTypeFragmentModule::class, ProtectionViewModelModule::class])
    abstract fun contributeEventTypesFragment(): EventTypeFragment
}
