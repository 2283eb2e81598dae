/*
 * Shows one news item in an expanded list row and reports taps on it. The views are bound before
 * the presenter is built around them, and bindNews stores the item for the click listener, passes
 * it to the presenter and renders the HTML body into the content view.
 */
package com.ralderio.android.app.news

import android.os.Build
import android.text.Html
import android.text.Spanned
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
import com.squareup.picasso.Picasso

class NewsViewHolder(
    view: View,
    picasso: Picasso,
    private val selectNews: (News) -> Unit
) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.title)
    internal lateinit var mTitle: TextView
    @BindView(R.id.author)
    internal lateinit var mAuthor: TextView
    @BindView(R.id.content)
    internal lateinit var mContent: TextView
    @BindView(R.id.tags)
    internal lateinit var mTags: FlexboxLayout
    @BindView(R.id.background)
    internal lateinit var mBackground: ImageView

    init {
        // Initializers run in declaration order, so the views are bound before mPresenter and the
        // click listener exist.
        ButterKnife.bind(this, view)
    }

    /**
     * Lambdas let the presenter read the lateinit views when it uses them, not when it is
     * constructed.
     */
    private val mPresenter = NewsPresenter(
        { mTitle },
        { mAuthor },
        { mTags },
        { mBackground },
        picasso
    )
    private var mNews: News? = null

    init {
        itemView.setOnClickListener {
            // Until bindNews runs, mNews is null and taps do nothing.
            this.mNews?.run(selectNews)
        }
    }

    fun bindNews(news: News) {
        mNews = news
        mPresenter.setNews(news)
        val spanned: Spanned =
            if (Build.VERSION.SDK_INT >= 24) {
                // The two-argument fromHtml exists only from API 24.
                Html.fromHtml(news.body, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(news.body)
            }

        mContent.text = spanned
    }

    companion object {
        fun create(container: ViewGroup, picasso: Picasso, selectNews: (News) -> Unit): NewsViewHolder {
            val view: View =
                LayoutInflater
                    .from(container.context)
                    .inflate(R.layout.viewholder_expanded_news, container, false)

            return NewsViewHolder(view, picasso, selectNews)
        }
    }

}
