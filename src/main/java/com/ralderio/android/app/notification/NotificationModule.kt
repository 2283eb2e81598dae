/*
 * Dagger module whose ContributesAndroidInjector methods make Dagger generate an injector
 * subcomponent for each of four fragments, each installing the module listed beside it. A
 * component that includes this module can inject those fragments through dagger.android.
 */
package com.ralderio.android.app.notification

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationModule {

    @ContributesAndroidInjector(modules=[PropertiesFragmentModule::class])
    abstract fun contributePropertiesFragment(): PropertiesFragment

    @ContributesAndroidInjector(modules=[DevicesFragmentModule::class])
    abstract fun contributeDevicesFragment(): DevicesFragment

    @ContributesAndroidInjector(modules=[PartitionNotificationFragmentModule::class])
    abstract fun contributePartitionNotificationFragment(): PartitionNotificationFragment

    @ContributesAndroidInjector(modules=[NeighbourNotificationFragmentModule::class])
    abstract fun contributeNeighbourNotificationFragment(): NeighbourNotificationFragment

}
