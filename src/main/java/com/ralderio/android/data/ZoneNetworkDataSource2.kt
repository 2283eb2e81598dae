/*
 * Wraps each zone request of HardwareService2 as a suspend function: listing all zones or one
 * partition's zones, fetching one zone, and creating, updating or deleting a zone. Each method
 * enqueues its call and suspends in suspendCoroutine until the callback runs. On success it
 * resumes with the decoded value; on failure it throws HUB6APIRequestException with the response
 * code and error text. The class keeps no state besides the injected service, so its methods need
 * no particular call order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.hardware.Zone
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class ZoneNetworkDataSource2 @Inject constructor(private val hardwareService2: HardwareService2) {

    /**
     * Reads the service's zones property, so no partition filter is sent, unlike the overload that
     * takes a partitionId.
     */
    suspend fun getZones(): List<Zone> = suspendCoroutine { continuation ->
        hardwareService2.zones.enqueue(object : ResponseCallback<List<Zone>>() {
            override fun onSuccess(responseCode: Int, zones: List<Zone>) {
                continuation.resume(zones)
            }
            override fun onFailed(responseCode: Int, error: String?) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * coroutineScope adds no concurrency here; the list, or any thrown exception, passes straight
     * through, just as in the unscoped overload.
     */
    suspend fun getZones(partitionId: Int): List<Zone> = coroutineScope {
        suspendCoroutine<List<Zone>> { continuation ->
            hardwareService2.getZones(partitionId).enqueue(object : ResponseCallback<List<Zone>>() {
                override fun onSuccess(responseCode: Int, zones: List<Zone>) {
                    continuation.resume(zones)
                }
                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    suspend fun getZone(zoneId: Int): Zone = suspendCoroutine { continuation ->
        hardwareService2.getZone(zoneId).enqueue(object : ResponseCallback<Zone>() {
            override fun onSuccess(responseCode: Int, zone: Zone) {
                continuation.resume(zone)
            }
            override fun onFailed(responseCode: Int, error: String?) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * The argument order differs from the service call: zoneNumber is passed third, right after
     * zoneNameId, so keep both orders in step when changing either signature.
     */
    suspend fun createZone(
        zoneName: String?, zoneNameId: Int, zoneType: String?, zoneTypeId: Int, identifier: String?, zoneNumber: Int,
        hardwareId: Int, partitionId: Int
    ): Zone =
        suspendCoroutine { continuation ->
            hardwareService2.createZone(
                zoneName,
                zoneNameId,
                zoneNumber,
                zoneType,
                zoneTypeId,
                identifier,
                hardwareId,
                partitionId
            ).enqueue(object : ResponseCallback<Zone>() {
                override fun onSuccess(responseCode: Int, zone: Zone) {
                    continuation.resume(zone)
                }
                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }

    /**
     * As in createZone, zoneNumber moves ahead of zoneType in the service call; zoneId selects the
     * zone to change, and the server's updated Zone is returned.
     */
    suspend fun updateZone(
        zoneId: Int, zoneName: String?, zoneNameId: Int, zoneType: String?, zoneTypeId: Int, identifier: String?,
        zoneNumber: Int
    ): Zone =
        suspendCoroutine { continuation ->
            hardwareService2.updateZone(
                zoneId,
                zoneName,
                zoneNameId,
                zoneNumber,
                zoneType, zoneTypeId, identifier
            ).enqueue(object : ResponseCallback<Zone>() {
                override fun onSuccess(responseCode: Int, zone: Zone) {
                    continuation.resume(zone)
                }
                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }

    /**
     * The removal response has no body, so EmptyResponseCallback is used and success resumes with
     * Unit; its onFailed takes a non-null error String, unlike the other callbacks.
     */
    suspend fun deleteZone(zoneId: Int) = suspendCoroutine<Unit> { continuation ->
        hardwareService2.removeZone(zoneId).enqueue(object : EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) {
                continuation.resume(Unit)
            }
            override fun onFailed(responseCode: Int, error: String) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }
}
