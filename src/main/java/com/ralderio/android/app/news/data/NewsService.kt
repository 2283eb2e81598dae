/*
 * Retrofit interface; listNews builds a GET call that fetches the feed list.
 */
package com.ralderio.android.app.news.data

import com.ralderio.android.app.news.News
import retrofit2.Call
import retrofit2.http.GET

interface NewsService {
    @GET("api/v1/feeds")
    fun listNews(): Call<List<News>>
}
