/*
 * Contract for reading and saving a device's sound message and fetching its newest test record.
 */
package com.ralderio.android.app.panic.customize

import kotlinx.coroutines.flow.Flow

interface Alert {
    fun findSoundMessage(deviceId: Int): Flow<SoundMessage>
    suspend fun updateSoundMessage(deviceId: Int, soundMessage: SoundMessage): SoundMessage
    suspend fun findLatestTestRecord(serial: String, currentTime: Int): TestRecord?
}
