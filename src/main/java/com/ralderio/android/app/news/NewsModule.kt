/*
 * Registers Dagger Android injectors for ListNewsFragment and NewsFragment, each built with its
 * matching fragment module as extra bindings.
 */
package com.ralderio.android.app.news

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NewsModule {
    @ContributesAndroidInjector(modules = [(ListNewsFragmentModule::class)])
    abstract fun contributeListNewsFragment(): ListNewsFragment

    @ContributesAndroidInjector(modules = [(NewsFragmentModule::class)])
    abstract fun contributeNewsFragment(): NewsFragment
}
