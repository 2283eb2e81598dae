/*
 * Generates a Dagger injector for LanguageFragment that includes the bindings from
 * LanguageViewModelModule.
 */
package com.ralderio.android.app.language

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LanguageModule {
    @ContributesAndroidInjector(modules = [LanguageViewModelModule::class])
    abstract fun contributeLanguageFragment(): LanguageFragment
}
