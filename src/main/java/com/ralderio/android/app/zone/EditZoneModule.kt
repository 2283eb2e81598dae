/*
 * Registers Dagger-Android injectors for four zone-editing fragments. Each injector installs its
 * own fragment module plus EditZoneViewModelModule, so every one of these fragments gets
 * EditZoneViewModel.Factory in its creators map.
 */
package com.ralderio.android.app.zone

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditZoneModule {
    /**
     * The fragment-specific module supplies that fragment's factory binding;
     * EditZoneFragmentModule ties its factory to the editZoneFlow back-stack entry.
     */
    @ContributesAndroidInjector(
        modules = [
            EditZoneFragmentModule::class,
            EditZoneViewModelModule::class
        ]
    )
    abstract fun contributeEditZoneFragment(): EditZoneFragment

    @ContributesAndroidInjector(
        modules = [
            RoomPreferenceFragmentModule::class,
            EditZoneViewModelModule::class
        ]
    )
    abstract fun contributeRoomPreferenceFragment(): RoomPreferenceFragment

    @ContributesAndroidInjector(
        modules = [
            SensorPreferenceFragmentModule::class,
            EditZoneViewModelModule::class
        ]
    )
    abstract fun contributeSensorPreferenceFragment(): SensorPreferenceFragment

    @ContributesAndroidInjector(
        modules = [
            ZoneNumberPreferenceFragmentModule::class,
            EditZoneViewModelModule::class
        ]
    )
    abstract fun contributeZoneNumberFragment(): ZoneNumberPreferenceFragment
}
