/*
 * Registers SummaryFragment for Dagger Android injection, with SummaryFragmentModule supplying its
 * subcomponent's bindings.
 */
package com.ralderio.android.app.panic.usage

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PanicModule {
    @ContributesAndroidInjector(modules = [SummaryFragmentModule::class])
    abstract fun contributeSummaryFragment(): SummaryFragment
}
