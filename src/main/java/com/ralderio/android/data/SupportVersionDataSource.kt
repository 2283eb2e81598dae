/*
 * Fetches the minimum supported version once, starting the request as soon as this singleton is
 * built, and gives every caller that same stored result, with API failures turned into null.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.SupportVersionService
import com.ralderio.android.net.model.MinSupport

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@Singleton
class SupportVersionDataSource @Inject constructor(
    private val supportVersionService: SupportVersionService
) {
    /**
     * Starts at construction on the IO dispatcher. The Deferred keeps its single outcome, so each
     * await returns the same object or rethrows the same exception, and a failed request is not
     * retried.
     */
    private val supportVersion: Deferred<MinSupport> = GlobalScope.async(Dispatchers.IO) {
        // Turns the callback-based enqueue into a suspension that either callback resumes.
        suspendCoroutine<MinSupport> { c ->
            supportVersionService.minSupport().enqueue(object : ResponseCallback<MinSupport>() {
                override fun onSuccess(responseCode: Int, minSupport: MinSupport) =
                    c.resume(minSupport)

                override fun onFailed(responseCode: Int, error: String?) =
                    c.resumeWithException(HUB6APIRequestException(responseCode, error))
            })
        }
    }

    /**
     *  @return `MinSupport` object when success and null if API failed
     */
    suspend fun minSupportVersion(): MinSupport? = coroutineScope {
        // Only HUB6APIRequestException becomes null; any other exception from the request reaches
        // the caller.
        return@coroutineScope try {
            supportVersion.await()
        } catch (e: HUB6APIRequestException) {
            null
        }
    }
}
