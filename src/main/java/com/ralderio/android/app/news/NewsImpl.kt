/*
 * Turns the data source's news list into a Flow, reloading through the refresh channel when one is
 * given and loading once otherwise.
 */
package com.ralderio.android.app.news

import com.ralderio.android.maxRetry
import com.ralderio.android.refreshableFlow
import com.ralderio.android.app.news.data.NewsDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

@ExperimentalCoroutinesApi
class NewsImpl(
    private val newsDataSource: NewsDataSource
) : INews {
    /**
     * Consecutive equal lists are dropped, and any upstream error ends the flow without emitting
     * or rethrowing.
     */
    override fun listNews(refresh: ReceiveChannel<Unit>?): Flow<List<News>> = {
        refresh?.let {
            it.refreshableFlow {
                maxRetry { newsDataSource.listNews() }
            }
        } ?: flow { emit(newsDataSource.listNews()) }
    }().distinctUntilChanged().catch { }
}
