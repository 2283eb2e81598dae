/*
 * Registers Dagger Android injectors for four fragments, each built in its own generated
 * subcomponent that installs FriendViewModelModule together with that fragment's own module, so
 * all four get the same view-model bindings while per-fragment bindings stay separate.
 */
package com.ralderio.android.app.friend

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FriendModule {

    @ContributesAndroidInjector(modules = [
        FriendViewModelModule::class, ManageFriendsFragmentModule::class
    ])
    abstract fun contributeManageFriendsFragment(): ManageFriendsFragment

    @ContributesAndroidInjector(modules = [
        FriendViewModelModule::class, RecipientFragmentModule::class
    ])
    abstract fun contributeRecipientFragment(): RecipientFragment

    @ContributesAndroidInjector(modules = [
        FriendViewModelModule::class, InviteContactsFragmentModule::class
    ])
    abstract fun contributeInviteContactsFragment(): InviteContactsFragment

    @ContributesAndroidInjector(modules = [
        FriendViewModelModule::class, ManageCircleFragmentModule::class
    ])
    abstract fun contributeManageCircleFragment(): ManageCircleFragment
}
