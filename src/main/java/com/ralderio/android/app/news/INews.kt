/*
 * Declares a source of news lists delivered as a Flow, with an optional refresh channel.
 */
package com.ralderio.android.app.news

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface INews {
    fun listNews(refresh: ReceiveChannel<Unit>? = null): Flow<List<News>>
}
