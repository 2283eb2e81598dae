/*
 * Shows a horizontally scrolling strip of news cards as one row of an outer list. The row's view
 * is itself a RecyclerView, and bindNews hands each new list to the single NewsAdapter that the
 * strip owns.
 */
package com.ralderio.android.app.neighbourhood

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.app.news.News
import com.squareup.picasso.Picasso

class NeighbourNewsViewHolder(
    view: View,
    picasso: Picasso,
    openNews: (News) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Created once at construction, so bindNews can reach the adapter without
     * casting itemView.
     */
    private val newsAdapter: NewsAdapter = NewsAdapter(picasso, openNews)

    companion object {
        fun create(
            parent: ViewGroup,
            picasso: Picasso,
            openNews: (News) -> Unit
        ): NeighbourNewsViewHolder {
            // The view must be a RecyclerView because init casts itemView to one. Its width fills
            // the parent and its height wraps the cards.
            return NeighbourNewsViewHolder(
                RecyclerView(parent.context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                },
                picasso,
                openNews
            )
        }
    }

    /**
     * This block runs after newsAdapter is set, because Kotlin runs initializers and init blocks
     * in declaration order. Moving it above that property would assign a null adapter.
     */
    init {
        (itemView as RecyclerView).apply {
            addItemDecoration(NewsDecoration())
            layoutManager =
                LinearLayoutManager(
                    (itemView as RecyclerView).context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            adapter = newsAdapter
        }
    }

    /**
     * Called each time the holder is rebound, so a recycled row swaps its news without rebuilding
     * the layout manager or decoration.
     */
    internal fun bindNews(news: List<News>) {
        newsAdapter.bindNews(news)
    }
}
