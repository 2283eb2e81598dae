/*
 * Exposes the news list as LiveData, delegating the loading through INews to NewsImpl, which is
 * built over the injected data source.
 */
package com.ralderio.android.app.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.news.data.NewsDataSource
import kotlinx.coroutines.channels.ReceiveChannel

class ListNewsViewModel(
        application: Application,
        private val handle: SavedStateHandle,
        newsDataSource: NewsDataSource
) : AndroidViewModel(application), INews by NewsImpl(newsDataSource) {

    interface Factory : ViewModelAssistedFactory<ListNewsViewModel>

    /**
     * Each call builds a new LiveData. asLiveData collects the flow in viewModelScope's context
     * only while it has active observers, and the refresh channel is passed straight to listNews.
     */
    fun newsFlow(refresh: ReceiveChannel<Unit>): LiveData<List<News>> =
            listNews(refresh).asLiveData(viewModelScope.coroutineContext)

}
