/*
 * Turns the enqueue-and-callback requests of PropertyService into suspend functions that create,
 * update, list and fetch properties. Each method suspends in suspendCancellableCoroutine inside
 * coroutineScope and starts one request. It then resumes from whichever ResponseCallback method
 * fires: onSuccess returns the response body, and onFailed throws HUB6APIRequestException built
 * from the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.PropertyService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.Property
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One injected instance whose only state is the service reference.
 */
@Singleton
class PropertyNetworkDataSource @Inject constructor(
    private val propertyService: PropertyService
) {
    suspend fun createProperty(property: Property) = coroutineScope {
        suspendCancellableCoroutine<Property> { cont ->
            propertyService.createProperty(property).enqueue(object : ResponseCallback<Property>() {
                // This parameter shadows the function's argument, so the value returned is the
                // server's response, not the Property passed in.
                override fun onSuccess(responseCode: Int, property: Property) {
                    cont.resume(property)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    // The caller sees this as an exception thrown from createProperty, and every
                    // method below maps failures the same way.
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    /**
     * Sends only the fields in the map for the property with propertyId, and returns the Property
     * parsed from the response.
     */
    suspend fun updateProperty(propertyId: Int, property: Map<String, Any>) =
        coroutineScope {
            suspendCancellableCoroutine<Property> { cont ->
                propertyService.updateProperty(propertyId, property)
                    .enqueue(object : ResponseCallback<Property>() {
                        override fun onSuccess(responseCode: Int, responseBody: Property) {
                            cont.resume(responseBody)
                        }

                        override fun onFailed(responseCode: Int, error: String) {
                            cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
            }
        }

    suspend fun listProperties() = coroutineScope {
        suspendCancellableCoroutine<List<Property>> { cont ->
            propertyService.listProperties()
                .enqueue(object : ResponseCallback<List<Property>>() {
                    override fun onSuccess(
                        responseCode: Int,
                        properties: List<Property>
                    ) {
                        // The list is returned as received, so an empty list comes back empty
                        // rather than failing.
                        cont.resume(properties)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Fetches one property by id through the service's showProperty request.
     */
    suspend fun findProperty(id: Int) = coroutineScope {
        suspendCancellableCoroutine<Property> { cont ->
            propertyService.showProperty(id)
                .enqueue(object : ResponseCallback<Property>() {
                    override fun onSuccess(
                        responseCode: Int,
                        property: Property
                    ) {
                        cont.resume(property)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }
}
