/*
 * Supplies news rows to a RecyclerView from a private list that `bindNews` replaces wholesale.
 * Every row holder gets the same Picasso instance and `openNews` callback.
 */
package com.ralderio.android.app.neighbourhood

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.news.News
import com.squareup.picasso.Picasso

internal class NewsAdapter(private val picasso: Picasso,
                            private val openNews: (News) -> Unit) : RecyclerView.Adapter<NewsViewHolder>() {

    /**
     * Owned copy: later changes to the list passed to `bindNews` do not reach the rows until
     * `bindNews` is called again.
     */
    private val mNews: MutableList<News> = ArrayList()

    override fun getItemCount(): Int {

        return mNews.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
            NewsViewHolder.create(parent, picasso, openNews)

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {

        holder.bindNews(mNews[position])
    }

    internal fun bindNews(news: List<News>) {

        mNews.apply {
            clear()
            addAll(news)
            // The whole list is replaced, whatever its new size, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
