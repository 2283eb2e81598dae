/*
 * Lets DiffUtil compare news lists by data-class equality, so a changed field counts as removal
 * plus insertion.
 */
package com.ralderio.android.app.news

import androidx.recyclerview.widget.DiffUtil

internal class NewsDiffcallback(
    private val oldNews: List<News>,
    private val currentNews: List<News>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldNews.size

    override fun getNewListSize() = currentNews.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (oldNews[oldItemPosition] == currentNews[newItemPosition])

    /**
     * Always true, since areItemsTheSame already requires full equality.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}
