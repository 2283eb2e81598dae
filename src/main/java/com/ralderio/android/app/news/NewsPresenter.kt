/*
 * Binds one News item onto views supplied as lambdas, so one presenter serves layouts lacking the
 * title, tags, content or date views. setNews can run repeatedly on the same views: the image load
 * is replaced or cancelled and tag chips are rebuilt each time.
 */
package com.ralderio.android.app.news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.ralderio.android.R
import com.ralderio.android.widget.RoundedCornerOutlineProvider
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import org.threeten.bp.format.DateTimeFormatter

class NewsPresenter(
    title: () -> TextView?,
    author: () -> TextView,
    tags: () -> FlexboxLayout?,
    background: () -> ImageView,
    private val picasso: Picasso,
    content: () -> TextView? = { null },
    private val enableLink: Boolean = true,
    createdAt: () -> TextView? = { null }
) {
    // Each lazy delegate calls its lambda at most once, on the first setNews, and keeps the
    // result, including null for optional views.
    private val mTitle by lazy(title)
    private val mAuthor by lazy(author)
    private val mTags by lazy(tags)
    private val mBackground by lazy(background)
    private val mContent by lazy(content)
    private val mCreatedAt by lazy(createdAt)

    fun setNews(news: News) {
        mTitle?.run {
            text = news.title
        }
        mAuthor.run {
            text = news.author.name
        }
        // With no images any pending load is cancelled and the background view is cleared.
        if (news.images.isNotEmpty()) {
            // Only the first image is shown; the corner radius is eight_dp in pixels, with zero
            // margin.
            picasso.load(news.images.first())
                .placeholder(R.drawable.lightblue_8dp_radius_rectangle)
                .fit()
                .centerCrop()
                .transform(
                    RoundedCornersTransformation(
                        mBackground.context.resources.getDimensionPixelSize(R.dimen.eight_dp),
                        0
                    )
                )
                .into(mBackground)
        } else {
            // Cancelling first stops an earlier load for a previous item from filling this view
            // after it is cleared.
            picasso.cancelRequest(mBackground)
            mBackground.setImageDrawable(null)
        }
        // The body is parsed even when no content view exists; images in it are resolved through
        // EmptyImageGetter, with no tag handler.
        val text = Html.fromHtml(
            news.body, EmptyImageGetter, null
        )
        mContent?.run {
            this.text = text
        }
        // When disabled, any movement method the view already has is left in place rather than
        // reset.
        if (enableLink) {
            mContent?.movementMethod = LinkMovementMethod.getInstance()
        }
        mTags?.run {
            // Old chips are removed first so repeated calls do not pile up tags from earlier
            // items.
            removeAllViews()
            news.tags.forEach {
                addView(
                    TextView(context).apply {
                        layoutParams = FlexboxLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = context.resources.getDimensionPixelSize(R.dimen.four_dp)
                            marginEnd = context.resources.getDimensionPixelSize(R.dimen.four_dp)
                        }
                        this.text = it.title
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // read, such as "ff0000" without a leading hash.
                        try {
                            val colorInt = Color.parseColor(it.color)
                            background = ColorDrawable(colorInt)
                        } catch (e: IllegalArgumentException) {
                            // Unparsable colour: keep the default background
                        }
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        gravity = Gravity.CENTER
                        // The outline provider together with clipToOutline rounds the chip
                        // corners, colour background included.
                        outlineProvider = RoundedCornerOutlineProvider(context.resources.getDimension(R.dimen.eight_dp))
                        clipToOutline = true
                        val padding = context.resources.getDimensionPixelSize(R.dimen.four_dp)
                        setPadding(padding, padding, padding, padding)
                    }
                )
            }
        }
        mCreatedAt?.run {
            // ISO_LOCAL_DATE writes only year, month and day, dropping any time of day; createdAt
            // must support those fields or format throws.
            this.text = news.createdAt.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
    }
}
