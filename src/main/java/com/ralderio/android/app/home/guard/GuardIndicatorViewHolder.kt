/*
 * Holds one list row that shows a banner's id and title. The create function inflates the row
 * layout against the parent without attaching it, and init binds both TextViews before bindBanner
 * can use them.
 */
package com.ralderio.android.app.home.guard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R

class GuardIndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) =
            GuardIndicatorViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_guard_indicator, parent, false)
            )
    }

    @BindView(R.id.indicator)
    internal lateinit var mIndicator: TextView

    @BindView(R.id.step)
    internal lateinit var mStep: TextView

    init {
        ButterKnife.bind(this, view)
    }

    /**
     * When pastCenter is true the title is tinted monitor_blue, otherwise dividerGrey. The id is
     * shown as its decimal string.
     */
    internal fun bindBanner(banner: GuardBanner, pastCenter: Boolean) {
        mIndicator.text = banner.id.toString()
        val color = ContextCompat.getColor(
            itemView.context,
            if (pastCenter) R.color.monitor_blue else R.color.dividerGrey
        )
        mStep.setTextColor(color)
        mStep.setText(banner.title)
    }
}
