/*
 * Exposes the network news source as an injectable singleton whose suspending listNews only
 * delegates to it within a coroutine scope.
 */
package com.ralderio.android.app.news.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
data class NewsDataSource @Inject constructor(
    private val newsNetworkDataSource: NewsNetworkDataSource
) {
    suspend fun listNews() = coroutineScope {
        newsNetworkDataSource.listNews()
    }
}
