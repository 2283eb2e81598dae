/*
 * Declares a Room database whose tables come from the ten listed entity classes, with Date fields
 * stored through DateConverter. Callers reach each table only through the abstract DAO getters,
 * whose bodies Room generates.
 */
package com.ralderio.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDeviceDao
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.data.PropertyHUB6DeviceDao
import com.ralderio.android.app.device.data.SelectedDeviceDao
import com.ralderio.android.app.device.data.SelectedDeviceType
import com.ralderio.android.app.device.data.SelectedEcobeeDevice
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.FriendDao
import com.ralderio.android.app.message.data.Message
import com.ralderio.android.app.message.data.MessageDao
import com.ralderio.android.net.model.Property
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.net.model.SelectedProperty

/**
 * Any change to the columns of a listed entity needs the version raised above 16, plus a migration
 * or a destructive fallback on the builder. Because exportSchema is false, no schema file is
 * written to check such changes against.
 */
@Database(
    entities = [
        Property::class,
        PropertyUser::class,
        PropertyHUB6Device::class,
        PropertyEcobeeDevice::class,
        SelectedHUB6Device::class,
        SelectedEcobeeDevice::class,
        SelectedDeviceType::class,
        SelectedProperty::class,
        Message::class,
        Friend::class
    ], version = 16, exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class CircleDb : RoomDatabase() {
    /**
     * Each getter returns the generated DAO bound to this database instance, so all of them share
     * one connection pool and one transaction scope.
     */
    abstract fun propertyDao(): PropertyDao
    abstract fun propertyUserDao(): PropertyUserDao
    abstract fun propertyHUB6DeviceDao(): PropertyHUB6DeviceDao
    abstract fun propertyEcobeeDeviceDao(): PropertyEcobeeDeviceDao
    abstract fun selectedDeviceDao(): SelectedDeviceDao
    abstract fun selectedPropertyDao(): SelectedPropertyDao
    abstract fun messageDao(): MessageDao
    abstract fun friendDao(): FriendDao
}
