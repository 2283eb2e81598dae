/*
 * Implements Alert on top of AlertDataSource, adding a fallback message when a sound-message read
 * fails and a time filter on the newest test record.
 */
package com.ralderio.android.app.panic.customize

import com.ralderio.android.HUB6APIRequestException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class AlertImpl @Inject constructor(
    private val alertDataSource: AlertDataSource
) : Alert {
    /**
     * Cold flow: the request runs again on each collection, and any exception other than
     * HUB6APIRequestException propagates to the collector.
     */
    override fun findSoundMessage(deviceId: Int): Flow<SoundMessage> = flow {
        try {
            emit(alertDataSource.findSoundMessage(deviceId))
        } catch (e: HUB6APIRequestException) {
            // Fall back to an empty message when the request fails
            emit(SoundMessage(deviceId, "", 0))
        }
    }

    override suspend fun updateSoundMessage(deviceId: Int, soundMessage: SoundMessage): SoundMessage =
        alertDataSource.updateSoundMessage(deviceId, soundMessage)

    override suspend fun findLatestTestRecord(serial: String, currentTime: Int): TestRecord? {
        return alertDataSource.findLatestRecord(serial).let {
            // Strict comparison: with currentTime 100, a record created at 101 is returned, while
            // one created at 100 gives null.
            if (it.createdAt > currentTime) {
                it
            } else {
                null
            }
        }
    }
}
