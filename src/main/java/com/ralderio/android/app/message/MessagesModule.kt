/*
 * Dagger module that generates an Android injector for MessagesFragment, using bindings from
 * MessagesFragmentModule.
 */
package com.ralderio.android.app.message

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessagesModule {
    @ContributesAndroidInjector(
        modules = [MessagesFragmentModule::class]
    )
    abstract fun contributeMessagesFragment(): MessagesFragment
}
