/*
 * Suspends until Play services reports whether the device's location settings meet a
 * balanced-power request. A successful check returns true. A failed check throws its exception to
 * the caller instead of returning false, so callers must catch it to handle disabled location.
 */
package com.ralderio.android

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

suspend fun SettingsClient.isLocationEnabled(): Boolean = coroutineScope {
    val request = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.create().apply {
            // This priority is the requirement that the settings check tests against.
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        })
        .build()

    // Turns the Task callbacks into a suspension that resumes exactly once, with either a result
    // or an error.
    return@coroutineScope suspendCoroutine<Boolean> { continuation ->
        checkLocationSettings(request).run {
            addOnSuccessListener {
                continuation.resume(true)
            }

            addOnFailureListener {
                continuation.resumeWithException(it)
            }
        }
    }
}
