package com.ralderio.android.app.launcher

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for generating ViewModel requires by the
 * [OnBoardingFragment], also responsible for adding it to the
 * dependency graph.
 *
 */
@Module
abstract class OnBoardingModule {
    /**
     * Generates a fragment subcomponent, so OnBoardingViewModelModule bindings are visible only
     * when injecting it.
     */
    @ContributesAndroidInjector(
        modules = [OnBoardingViewModelModule::class]
    ) // generate the relationship
    abstract fun contributeOnBoardingFragment(): OnBoardingFragment
}
