/*
 * Declares how a device choice is saved and observed for each owner and property.
 */
package com.ralderio.android.app.property

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.SelectedDevice
import kotlinx.coroutines.flow.Flow

interface SelectDevice {
    /**
     * selectedDevice is nullable, so callers may pass null.
     */
    suspend fun selectDevice(
        ownerId: Int,
        propertyId: Int,
        selectedDevice: SelectedDevice?
    )

    /**
     * Looks up the selection among the given devices, and its emitted values may be null.
     */
    fun findSelectedDevice(
        ownerId: Int,
        propertyId: Int,
        devices: List<PropertyDevice>
    ): Flow<PropertyDevice?>
}
