/*
 * A compound row that inflates its own layout and fills an icon, title, subtitle and chevron from
 * XML attributes. The constructor reads the styled attributes once and applies each through a
 * setter that also hides the part when it is empty. Only the subtitle can be changed from outside
 * afterwards.
 */
package com.ralderio.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R

class MoreMainItemView : FrameLayout {

    @BindView(R.id.icon) internal lateinit var mIcon: ImageView
    @BindView(R.id.title) internal lateinit var mTitle: TextView
    @BindView(R.id.subtitle) internal lateinit var mSubtitle: TextView
    @BindView(R.id.chevron) internal lateinit var mChevron: ImageView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.compound_view_more_main_item, this)
        // Binding has to come after inflation, because the bound child views only exist once the
        // layout is attached to this view.
        ButterKnife.bind(this)
        // Load attributes
        val a = context.obtainStyledAttributes(
                attrs, R.styleable.MoreMainItemView)
        try {
            val title = a.getString(R.styleable.MoreMainItemView_android_text) ?: ""
            setTitle(title)
            val subtitle = a.getString(R.styleable.MoreMainItemView_android_hint) ?: ""
            setSubtitle(subtitle)
            // The chevron shows unless the attribute explicitly sets it to false.
            val showChevron = a.getBoolean(R.styleable.MoreMainItemView_showChevron, true)
            setShowChevron(showChevron)
            // The drawable attribute is required: when it is absent, the !! throws and inflating
            // the view fails.
            val icon = a.getDrawable(R.styleable.MoreMainItemView_drawable)!!
            setIcon(icon)
        } finally {
            // Recycled in finally so the TypedArray is released even when one of the getters or
            // setters throws.
            a.recycle()
        }
    }

    private fun setTitle(title: String) {
        // Each space-separated word gets its first letter upper-cased, so "account settings"
        // becomes "Account Settings". A blank title hides the view instead.
        mTitle.text = if (title.isBlank()) "" else title.split(' ').joinToString(" ") { it.capitalize() }
        mTitle.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(subtitle: String) {
        mSubtitle.text = subtitle
        mSubtitle.visibility = if (subtitle.isBlank()) View.GONE else View.VISIBLE
    }

    private fun setShowChevron(aShowChevron: Boolean) {
        mChevron.visibility = if (aShowChevron) View.VISIBLE else View.GONE
    }

    private fun setIcon(aIcon: Drawable) {
        mIcon.setImageDrawable(aIcon)
    }

}
