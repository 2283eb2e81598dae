/*
 * Supplies the news item whose id matches the saved-state newsId as LiveData. INews calls go to
 * NewsImpl over the data source, and listNews is filtered to that item and collected in
 * viewModelScope only while the LiveData is observed.
 */
package com.ralderio.android.app.news

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData

import com.ralderio.android.require
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.news.data.NewsDataSource

import kotlinx.coroutines.flow.transformLatest

class NewsViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    newsDataSource: NewsDataSource
) : AndroidViewModel(application), INews by NewsImpl(newsDataSource) {

    internal val newsId: Int = handle.require("newsId")

    // Emits only the news item whose id matches newsId; lists without it emit nothing
    internal val newsLiveData: LiveData<News> =
        listNews()
            .transformLatest { list ->
                val news = list.firstOrNull { it.id == newsId } ?: return@transformLatest
                emit(news)
            }
            .asLiveData(viewModelScope.coroutineContext)

    interface Factory : ViewModelAssistedFactory<NewsViewModel>
}
