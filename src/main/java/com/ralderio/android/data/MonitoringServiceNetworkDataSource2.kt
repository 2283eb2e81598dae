/*
 * Turns callback-based network calls for a monitoring service, its subscription and invoice,
 * account, zones and addresses into suspend functions. Each method builds a request on
 * monitoringNetService or chargeService, enqueues a ResponseCallback, and suspends the caller
 * until onSuccess resumes it with a value or onFailed resumes it with a HUB6APIRequestException
 * carrying the response code and error text. The class keeps no state beyond the two injected
 * services, so the methods are independent and can be called in any order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ChargeService
import com.ralderio.android.net.MonitoringNetService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Invoice
import com.ralderio.android.net.model.MonitorAccount
import com.ralderio.android.net.model.MonitorAccountWrapper
import com.ralderio.android.net.model.MonitorZonesWrapper
import com.ralderio.android.net.model.MonitoringService
import com.ralderio.android.net.model.MonitoringZone
import com.ralderio.android.net.model.MonitoringZonesWithIntEventTypeWrapper
import com.ralderio.android.net.model.Subscription

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Scoped as a singleton, so every injection point shares one instance and therefore the same two
 * service objects.
 */
@Singleton
class MonitoringServiceNetworkDataSource2 @Inject constructor(
        private val monitoringNetService: MonitoringNetService,
        private val chargeService: ChargeService
) {

    /**
     * suspendCoroutine suspends until one callback resumes the continuation, and a continuation
     * may be resumed only once. It does not react to cancellation: a cancelled caller still waits
     * for a callback, and the enqueued request is not stopped from here.
     */
    suspend fun getMonitoringService(hardwareId: Int): MonitoringService =
            suspendCoroutine { continuation ->
                monitoringNetService.getMonitoringService(hardwareId)
                        .enqueue(object : ResponseCallback<MonitoringService>() {
                            override fun onSuccess(responseCode: Int, monitoringService: MonitoringService) {
                                continuation.resume(monitoringService)
                            }

                            override fun onFailed(responseCode: Int, error: String) {
                                // Any failure reported by the callback is raised as an exception
                                // at the caller's suspension point, so callers must catch
                                // HUB6APIRequestException rather than inspect a result.
                                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                            }
                        })
            }

    /**
     * The arguments reach chargeService.createSubscription in a different order from this
     * signature: paymentSourceId, then hardwareId, then duration. Keep that mapping if either
     * signature changes.
     */
    suspend fun createMonitoringServiceSubscription(
            duration: Int,
            paymentSourceId: String,
            hardwareId: Int
    ): Subscription = suspendCoroutine { continuation ->
        chargeService.createSubscription(paymentSourceId, hardwareId, duration)
                .enqueue(object : ResponseCallback<Subscription>() {
                    override fun onSuccess(responseCode: Int, subscription: Subscription) {
                        continuation.resume(subscription)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
    }

    /**
     * Returns whatever Invoice the charge service sends back for the given subscription id. No
     * filtering or choice between invoices happens here.
     */
    suspend fun findLatestSubscriptionInvoice(
            subscriptionId: String
    ): Invoice = suspendCoroutine { continuation ->
        chargeService.getInvoice(subscriptionId)
                .enqueue(object : ResponseCallback<Invoice>() {
                    override fun onSuccess(responseCode: Int, invoice: Invoice) {
                        continuation.resume(invoice)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
    }

    /**
     * The account is wrapped in MonitorAccountWrapper before sending. The String response body is
     * ignored and Unit is returned, so the caller learns only whether the call succeeded or threw.
     */
    suspend fun updateAccount(hardwareId: Int, account: MonitorAccount) =
            suspendCoroutine<Unit> { continuation ->
                monitoringNetService.updateAccount(
                        hardwareId,
                        MonitorAccountWrapper(account))
                        .enqueue(object : ResponseCallback<String>() {
                            // The body is discarded even when non-empty; only reaching onSuccess
                            // counts as success.
                            override fun onSuccess(responseCode: Int, response: String) {
                                continuation.resume(Unit)
                            }

                            override fun onFailed(responseCode: Int, error: String) {
                                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                            }
                        })
            }

    /**
     * The zones are wrapped in MonitorZonesWrapper and sent as given; an empty list is passed on
     * unchanged, with no check here.
     */
    suspend fun updateZones(hardwareId: Int, zones: List<MonitoringZone>) =
            suspendCoroutine<Unit> { c ->
                monitoringNetService.updateZones(
                        hardwareId,
                        MonitorZonesWrapper(zones)
                ).enqueue(object : ResponseCallback<String>() {
                    override fun onSuccess(responseCode: Int, body: String) {
                        c.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        c.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }

    /**
     * The coroutineScope launches no children here, so the result is simply the value that
     * suspendCoroutine resumes with.
     */
    suspend fun findZones(hardwareId: Int): List<MonitoringZone> = coroutineScope {
        suspendCoroutine { c ->
            monitoringNetService.getMonitoringZones(hardwareId)
                    .enqueue(object : ResponseCallback<MonitoringZonesWithIntEventTypeWrapper>() {
                        override fun onSuccess(
                                responseCode: Int,
                                body: MonitoringZonesWithIntEventTypeWrapper
                        ) {
                            // The server's zone wrapper is converted entry by entry with
                            // toMonitoringZone, keeping order and count; for example, three
                            // entries give three MonitoringZone values and an empty list gives an
                            // empty result.
                            val zones = body.zones.map { it.toMonitoringZone() }
                            c.resume(zones)
                        }

                        override fun onFailed(responseCode: Int, error: String) {
                            c.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
        }
    }

    /**
     * Sends the address as separate fields and returns the MonitoringService from the response,
     * which callers can use in place of a separate fetch.
     */
    suspend fun updateAddress(hardwareId: Int, address: Address): MonitoringService =
            coroutineScope {
                suspendCoroutine { continuation ->
                    monitoringNetService.updateMonitoringServiceAddress(
                            hardwareId,
                            address.address,
                            address.aptNumber ?: "",
                            address.city,
                            address.province,
                            address.country,
                            address.postalCode
                    )
                            .enqueue(object : ResponseCallback<MonitoringService>() {
                                override fun onSuccess(
                                        responseCode: Int,
                                        body: MonitoringService
                                ) {
                                    continuation.resume(body)
                                }

                                override fun onFailed(responseCode: Int, error: String) {
                                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                                }
                            })

                }
            }

    /**
     * Uses the same field order as updateAddress, but aptNumber is forwarded as is, so a null
     * apartment number reaches createInstallationAddress as null.
     */
    suspend fun createInstallationAddress(
            hardwareId: Int,
            address: Address
    ): MonitoringService = suspendCoroutine { continuation ->
        monitoringNetService.createInstallationAddress(
                hardwareId,
                address.address,
                address.aptNumber,
                address.city,
                address.province,
                address.country,
                address.postalCode
        ).enqueue(object : ResponseCallback<MonitoringService>() {
            override fun onSuccess(responseCode: Int, monitoringService: MonitoringService) {
                continuation.resume(monitoringService)
            }

            override fun onFailed(responseCode: Int, error: String) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * Mirrors createInstallationAddress, with the same field order and the same untouched
     * aptNumber, but targets the mailing-address endpoint. It returns the MonitoringService sent
     * in the response.
     */
    suspend fun createMailingAddress(hardwareId: Int, address: Address): MonitoringService =
            suspendCoroutine { continuation ->
                monitoringNetService.createMailingAddress(
                        hardwareId,
                        address.address,
                        address.aptNumber,
                        address.city,
                        address.province,
                        address.country,
                        address.postalCode
                ).enqueue(object : ResponseCallback<MonitoringService>() {
                    override fun onSuccess(responseCode: Int, monitoringService: MonitoringService) {
                        continuation.resume(monitoringService)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        // Failures here surface to the caller as HUB6APIRequestException, the same
                        // as in every other method of the class.
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }

}
