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

    // Fetched once on construction; every caller awaits the same result.
    private val latestMCUVersionJob: Deferred<MCUVersion> = GlobalScope.async(Dispatchers.IO) {
        mcuVersionNetworkDataSource2.getLatestMCUVersion()
    }

    /**
     * If the fetch failed, await rethrows that same exception on every call, because the job runs
     * only once.
     */
    suspend fun getLatestMCUVersion(): MCUVersion = coroutineScope { latestMCUVersionJob.await() }
}
