/*
 * A Room entity for one row of property_hub6_devices, linking a property id to a device id, with
 * Gson using the same snake_case names. partition and hardware are marked @Transient, so Room does
 * not store them and Gson does not serialize them by default; only copies built with the full
 * constructor carry them.
 */
package com.ralderio.android.app.device.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition

@Entity(tableName = "property_hub6_devices")
data class PropertyHUB6Device(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    @ColumnInfo(name = "property_id") @SerializedName("property_id")
    val propertyId: Int,

    @ColumnInfo(name = "device_id") @SerializedName("device_id")
    val deviceId: Int,

    @Transient
    val partition: Partition? = null,

    @Transient
    val hardware: Hardware? = null
) : PropertyDevice() {

    // Creates a device without partition and hardware details.
    constructor(id: Int = 0, propertyId: Int, deviceId: Int) : this(id, propertyId, deviceId, null, null)

    /**
     * Throws IllegalArgumentException when partition is null, for example on rows read back from
     * Room.
     */
    fun requirePartition(): Partition {
        return requireNotNull(partition)
    }

    fun requireHardware(): Hardware {
        return requireNotNull(hardware)
    }
}
