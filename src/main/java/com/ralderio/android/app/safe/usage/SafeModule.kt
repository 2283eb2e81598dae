/*
 * Has Dagger generate an Android injector for each of the five usage fragments. Each injector
 * installs that fragment's own module, so NameFragment, for example, gets its view model factory
 * from NameFragmentModule when it is injected.
 */
package com.ralderio.android.app.safe.usage

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SafeModule {
  @ContributesAndroidInjector(modules = [SummaryFragmentModule::class])
  abstract fun contributeSummaryFragment(): SummaryFragment

  @ContributesAndroidInjector(modules = [NameFragmentModule::class])
  abstract fun contributeNameFragment(): NameFragment

  @ContributesAndroidInjector(modules = [ZoneFragmentModule::class])
  abstract fun contributeZoneFragment(): ZoneFragment

  @ContributesAndroidInjector(modules = [AlarmCancelledFragmentModule::class])
  abstract fun contributeAlarmCancelledFragment(): AlarmCancelledFragment

  @ContributesAndroidInjector(modules = [HistoryFragmentModule::class])
  abstract fun contributeHistoryFragment(): HistoryFragment
}
