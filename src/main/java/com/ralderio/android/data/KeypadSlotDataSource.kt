/*
 * Forwards keypad slot reads, updates and deletes for a hardware id straight to the network data
 * source. It adds no caching or changes of its own.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.KeypadSlot
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeypadSlotDataSource @Inject constructor(
    private val keypadSlotNetworkDataSource: KeypadSlotNetworkDataSource,
) {
    suspend fun getKeypadSlot(
        hardwareId: Int,
    ): KeypadSlot = keypadSlotNetworkDataSource.getKeypadSlot(hardwareId)

    suspend fun updateKeypadSlot(
        hardwareId: Int,
        slot: Int,
    ): KeypadSlot = keypadSlotNetworkDataSource.updateKeypadSlot(hardwareId, slot)

    /**
     * Returns Unit and drops any result of the network delete.
     */
    suspend fun deleteKeypadSlot(
        hardwareId: Int,
    ) {
        keypadSlotNetworkDataSource.deleteKeypadSlot(hardwareId)
    }
}
