/*
 * Shows one news item as a clickable row. Filling the title, author, tags, background and content
 * is delegated to a `NewsPresenter` built once per holder. Clicking the row calls `openNews` with
 * whichever item was bound last.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexboxLayout
import com.ralderio.android.R
import com.ralderio.android.app.news.News
import com.ralderio.android.app.news.NewsPresenter
import com.squareup.picasso.Picasso

internal class NewsViewHolder(
        view: View, picasso: Picasso, private val openNews: (News) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.author) internal lateinit var mAuthor: TextView
    @BindView(R.id.background) internal lateinit var mBackground: ImageView
    @BindView(R.id.content) internal lateinit var mContent: TextView
    /**
     * Null until the first `bindNews`, so a click before then does nothing.
     */
    private var mNews: News? = null
    @BindView(R.id.tags) internal lateinit var mTags: FlexboxLayout
    @BindView(R.id.title) internal lateinit var mTitle: TextView
    private val mNewsPresenter: NewsPresenter

    init {

        ButterKnife.bind(this, view)
        // The listener reads `mNews` at click time, so a recycled holder opens its current item,
        // not the one it first showed.
        itemView.setOnClickListener { _ ->
            mNews?.let { openNews(it) }
        }
        // The views are passed as lambdas, so the presenter reads fields ButterKnife has already
        // bound just above.
        mNewsPresenter = NewsPresenter({ mTitle }, { mAuthor },
                { mTags }, { mBackground }, picasso, { mContent }, false)
    }

    internal fun bindNews(news: News) {

        // Updated before the presenter so the click target matches the displayed item.
        mNews = news
        mNewsPresenter.setNews(news)
    }

    companion object {

        fun create(parent: ViewGroup, picasso: Picasso, openNews: (News) -> Unit): NewsViewHolder =
                NewsViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_neighbour_news, parent, false), picasso, openNews)
    }
}
