/*
 * Turns the callback-based config request into a suspending call. The coroutine waits until the
 * enqueued request reports back, then resumes with the config or throws a HUB6APIRequestException
 * built from the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.HardwareConfigService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.HardwareConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class HardwareConfigNetworkDataSource2 @Inject constructor(
    private val hardwareConfigService: HardwareConfigService
) {

    suspend fun getHardwareConfig(serialNumber: String): HardwareConfig = suspendCoroutine { cont ->
        hardwareConfigService
            .getConfig(serialNumber, "")
            .enqueue(object : ResponseCallback<HardwareConfig>() {
                // A continuation from suspendCoroutine can be resumed only once, since a second
                // resume throws IllegalStateException. If neither callback runs, the caller stays
                // suspended.
                override fun onSuccess(responseCode: Int, hardwareConfig: HardwareConfig) {
                    cont.resume(hardwareConfig)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }

            })
    }

}
