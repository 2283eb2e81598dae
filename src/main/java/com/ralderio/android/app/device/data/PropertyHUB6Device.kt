package com.ralderio.android.app.device.data

import com.google.gson.annotations.SerializedName
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition

data class PropertyHUB6Device(
    val id: Int = 0,

    @SerializedName("property_id")
    val propertyId: Int,

    @SerializedName("device_id")
    val deviceId: Int,

    @Transient
    val partition: Partition? = null,

    @Transient
    val hardware: Hardware? = null
) : PropertyDevice() {

    // Creates a device without partition and hardware details.
    constructor(id: Int = 0, propertyId: Int, deviceId: Int) : this(id, propertyId, deviceId, null, null)

    /**
     * Throws IllegalArgumentException when partition is null; requireHardware does the same for
     * hardware.
     */
    fun requirePartition(): Partition {
        return requireNotNull(partition)
    }

    fun requireHardware(): Hardware {
        return requireNotNull(hardware)
    }
}
