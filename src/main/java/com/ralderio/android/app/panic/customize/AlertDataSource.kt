/*
 * Singleton layer that passes each sound-message and test-record request straight to
 * AlertNetworkDataSource and returns its result, so request failures reach callers as that
 * source's exceptions.
 */
package com.ralderio.android.app.panic.customize

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertDataSource @Inject constructor(
    private val alertNetworkDataSource: AlertNetworkDataSource
) {
    suspend fun findSoundMessage(deviceId: Int): SoundMessage = alertNetworkDataSource.findSoundMessage(deviceId)
    suspend fun updateSoundMessage(deviceId: Int, soundMessage: SoundMessage): SoundMessage =
        alertNetworkDataSource.updateSoundMessage(deviceId, soundMessage)
    suspend fun findLatestRecord(serial: String): TestRecord =
        alertNetworkDataSource.findLatestTestRecord(serial)
}
