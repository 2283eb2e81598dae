package com.ralderio.android.data

import com.ralderio.android.net.model.MCUVersion

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class MCUVersionDataSource2 @Inject constructor(private val mcuVersionNetworkDataSource2: MCUVersionNetworkDataSource2) {

    // Fetched on construction; every caller awaits the same result until a fetch fails.
    private var latestMCUVersionJob: Deferred<MCUVersion> = fetchLatestMCUVersion()

    private fun fetchLatestMCUVersion(): Deferred<MCUVersion> = GlobalScope.async(Dispatchers.IO) {
        mcuVersionNetworkDataSource2.getLatestMCUVersion()
    }

    /**
     * If the previous fetch failed, a new fetch is started before awaiting.
     */
    suspend fun getLatestMCUVersion(): MCUVersion = coroutineScope {
        val job = synchronized(this@MCUVersionDataSource2) {
            if (latestMCUVersionJob.isCompleted && latestMCUVersionJob.isCancelled) {
                latestMCUVersionJob = fetchLatestMCUVersion()
            }
            latestMCUVersionJob
        }
        job.await()
    }
}
