/*
 * Turns the callback-based PropertyService requests into suspend functions that return the device
 * list, delete a device, or register one. Each method enqueues a request, then suspends in
 * suspendCancellableCoroutine until a callback resumes the continuation. On success the
 * continuation resumes with the decoded body. On failure it throws HUB6APIRequestException with
 * the response code and error text. The singleton holds only the injected service, so calls share
 * no state and need no set order.
 */
package com.ralderio.android.app.device.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.PropertyService
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Singleton
class PropertyHUB6DeviceNetworkDataSource @Inject constructor(
    private val propertyService: PropertyService,
) {

    internal suspend fun listAllDevices(): List<PropertyHUB6Device> = coroutineScope {
        // Suspends until one of the two callbacks fires; each path resumes cont once, either with
        // the list or with an exception.
        return@coroutineScope suspendCancellableCoroutine { cont ->
            propertyService.listAllDevices().enqueue(
                object : ResponseCallback<List<PropertyHUB6Device>>() {
                    override fun onSuccess(responseCode: Int, dd: List<PropertyHUB6Device>) {
                        cont.resume(dd)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // The caller sees a thrown HUB6APIRequestException; a null error text is
                        // passed to it unchanged.
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Same await pattern as listAllDevices, but asks only for the devices of the given property
     * id.
     */
    internal suspend fun listDevices(propertyId: Int): List<PropertyHUB6Device> =
        coroutineScope {
            return@coroutineScope suspendCancellableCoroutine { cont ->
                propertyService.listDevices(propertyId).enqueue(
                    object : ResponseCallback<List<PropertyHUB6Device>>() {
                        override fun onSuccess(responseCode: Int, dd: List<PropertyHUB6Device>) {
                            cont.resume(dd)
                        }

                        override fun onFailed(responseCode: Int, error: String?) {
                            cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
            }
        }

    internal suspend fun deleteDevice(deviceId: Int) = coroutineScope {
        // deleteDevice declares no return type, so the explicit Unit argument fixes the awaited
        // type; success carries no body.
        return@coroutineScope suspendCancellableCoroutine<Unit> { cont ->
            propertyService.deleteDevice(deviceId).enqueue(
                object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        cont.resume(Unit)
                    }

                    // Here error is a non-null String, as EmptyResponseCallback declares it,
                    // unlike the nullable error in the ResponseCallback overrides.
                    override fun onFailed(responseCode: Int, error: String) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Sends the property id, serial and activation code, and returns the device record from the
     * response; a rejected registration throws HUB6APIRequestException with its response code.
     */
    internal suspend fun registerDevice(
        propertyId: Int,
        serial: String,
        activationCode: String
    ): PropertyHUB6Device {
        return coroutineScope {
            suspendCancellableCoroutine { cont ->
                propertyService.registerDevice(
                    propertyId,
                    serial,
                    activationCode
                ).enqueue(object :
                    ResponseCallback<PropertyHUB6Device>() {
                    override fun onSuccess(
                        responseCode: Int, propertyDevice: PropertyHUB6Device
                    ) {
                        cont.resume(propertyDevice)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }

    }
}
