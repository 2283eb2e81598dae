package com.ralderio.android.data

import com.ralderio.android.net.model.FirmwareVersion
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class FirmwareVersionDataSource2 @Inject constructor(
    private val firmwareVersionNetworkDataSource2: FirmwareVersionNetworkDataSource2
) {

        /**
         * Fetches once, when this singleton is built; all callers share the result, and after a failure
         * the next caller starts a new fetch.
         */
        private var latestFirmwareVersionJob = fetchLatestFirmwareVersion()

        private fun fetchLatestFirmwareVersion() = GlobalScope.async(Dispatchers.IO) {
            firmwareVersionNetworkDataSource2.getLatestFirmwareVersion()
        }

        suspend fun getLatestFirmwareVersion(): FirmwareVersion = coroutineScope {
            val job = synchronized(this@FirmwareVersionDataSource2) {
                if (latestFirmwareVersionJob.isCancelled) latestFirmwareVersionJob = fetchLatestFirmwareVersion()
                latestFirmwareVersionJob
            }
            job.await()
        }

}
