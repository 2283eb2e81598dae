/*
 * Declares a Dagger Android injector for each settings-area fragment, and each injector gets its
 * own module list. The properties list and the more screen have their own modules. Every other
 * fragment here also pulls in PropertySettingsViewModelModule, so they share how that view model's
 * factory is bound. They differ only in their fragment-specific module.
 */
package com.ralderio.android.app.setting

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MoreModule {

    /**
     * MoreViewModelModule supplies the view-model factory, the default arguments and the
     * saved-state owner for MoreFragment.
     */
    @ContributesAndroidInjector(modules = [MoreViewModelModule::class])
    abstract fun contributeMoreFragment(): MoreFragment

    /**
     * PropertiesFragmentModule provides the fragment-qualified ViewModelFactory that
     * PropertiesFragment injects.
     */
    @ContributesAndroidInjector(modules = [PropertiesFragmentModule::class])
    abstract fun contributePropertiesFragment(): PropertiesFragment

    /**
     * From here to the end, each fragment pairs its own module with
     * PropertySettingsViewModelModule.
     */
    @ContributesAndroidInjector(modules = [PropertySettingsFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributePropertySettingsFragment(): PropertySettingsFragment

    @ContributesAndroidInjector(modules = [InviteContactsFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributeInviteContactsFragment(): InviteContactsFragment

    @ContributesAndroidInjector(modules = [ManageContactsFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributeManageMembersFragment(): ManageContactsFragment

    @ContributesAndroidInjector(modules = [PropertyNameFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributePropertyNameFragment(): PropertyNameFragment

    @ContributesAndroidInjector(modules = [PropertyAddressFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributePropertyAddressFragment(): PropertyAddressFragment

    @ContributesAndroidInjector(modules = [PropertyContactsFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributePropertyContactsFragment(): PropertyContactsFragment


    @ContributesAndroidInjector(modules = [InviteFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributeInviteFragment(): InviteFragment

    @ContributesAndroidInjector(modules = [RecipientFragmentModule::class, PropertySettingsViewModelModule::class])
    abstract fun contributeRecipientFragment(): RecipientFragment
}
