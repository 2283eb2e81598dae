/*
 * Turns the callback-based news request into a suspending call that returns the fetched list or
 * throws.
 */
package com.ralderio.android.app.news.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.news.News
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class NewsNetworkDataSource @Inject constructor(
    private val newsService: NewsService
) {
    suspend fun listNews() = coroutineScope {
        // Suspends until the enqueued request calls back, and whichever callback runs resumes the
        // continuation.
        suspendCancellableCoroutine<List<News>> { continuation ->
            newsService.listNews().enqueue(object : ResponseCallback<List<News>>() {
                override fun onSuccess(responseCode: Int, news: List<News>) {
                    continuation.resume(news)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    // A failure is thrown as HUB6APIRequestException, carrying the response code
                    // and the error text, which may be null.
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
