/*
 * Backs a RecyclerView of news rows with its own list, building each row through
 * NewsViewHolder.create with the shared Picasso and selection callback. Each setNews diffs the old
 * list against the new one so only changed rows are notified.
 */
package com.ralderio.android.app.news

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

class NewsAdapter(
    private val picasso: Picasso,
    private val selectNews: (news: News) -> Unit
) : RecyclerView.Adapter<NewsViewHolder>() {

    private val mNews = mutableListOf<News>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsViewHolder.create(parent, picasso, selectNews)

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) =
        holder.bindNews(mNews[position])

    override fun getItemCount() = mNews.size

    internal fun setNews(news: List<News>) {
        // toList snapshots the old contents, so the diff still sees them after mNews is cleared
        // below.
        val result: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(NewsDiffcallback(mNews.toList(), news.toList()))

        mNews.clear()

        mNews.addAll(news)

        // Comes after the swap because the notifications make the RecyclerView rebind against
        // mNews.
        result.dispatchUpdatesTo(this)
    }
}
