/*
 * Exposes the keypad slot network calls of KeypadSlotService as suspend functions that read, set
 * and delete the slot for a hardware id. Each method enqueues its call and suspends in
 * suspendCoroutine until the callback fires. A success resumes with the returned KeypadSlot or
 * Unit, and a failure throws HUB6APIRequestException carrying the response code and error text.
 * The methods share no state, so they can be called in any order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.KeypadSlotService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.KeypadSlot

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class KeypadSlotNetworkDataSource @Inject constructor(
    private val keypadSlotService: KeypadSlotService
) {
    /**
     * coroutineScope launches nothing here, so the function returns just the value the suspended
     * call resumes with.
     */
    suspend fun getKeypadSlot(hardwareId: Int) = coroutineScope {
        return@coroutineScope suspendCoroutine<KeypadSlot> { cont ->
            keypadSlotService.getKeypadSlot(hardwareId).enqueue(object : ResponseCallback<KeypadSlot>() {
                override fun onSuccess(responseCode: Int, slot: KeypadSlot) {
                    cont.resume(slot)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })

        }
    }

    suspend fun updateKeypadSlot(hardwareId: Int, slot: Int) = coroutineScope {
        return@coroutineScope suspendCoroutine<KeypadSlot> { cont ->
            keypadSlotService.updateKeypadSlot(hardwareId, slot).enqueue(object : ResponseCallback<KeypadSlot>() {
                // This slot is the server's KeypadSlot and shadows the Int argument, so the caller
                // receives what the server returned, not the number sent.
                override fun onSuccess(responseCode: Int, slot: KeypadSlot) {
                    cont.resume(slot)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })

        }
    }

    suspend fun deleteKeypadSlot(hardwareId: Int) = coroutineScope {
        // Resumes with Unit, so a successful delete returns nothing.
        suspendCoroutine<Unit> { cont ->
            keypadSlotService.deleteKeypadSlot(hardwareId).enqueue(object : EmptyResponseCallback() {
                override fun onSuccess(responseCode: Int) {
                    cont.resume(Unit)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
