/*
 * Registers a Dagger Android injector for SummaryFragment, built with SummaryFragmentModule's
 * bindings.
 */
package com.ralderio.android.app.virtual.usage

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VirtualModule {

    @ContributesAndroidInjector(modules = [SummaryFragmentModule::class])
    abstract fun contributeSummaryFragment(): SummaryFragment

}
