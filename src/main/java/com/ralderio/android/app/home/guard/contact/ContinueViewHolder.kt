/*
 * RecyclerView row holding one button, labelled Continue, that calls the supplied onContinue
 * lambda when clicked. create inflates the shared button layout without attaching it to the parent
 * and wraps it in this holder.
 */
package com.ralderio.android.app.home.guard.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R

internal class ContinueViewHolder(view: View, private val onContinue: () -> Unit) :
    RecyclerView.ViewHolder(view) {
    @BindView(R.id.button)
    internal lateinit var mButton: Button

    init {
        // Binding must happen before mButton is read on the next line, or the lateinit access
        // throws.
        ButterKnife.bind(this, view)

        mButton.setText(R.string.continue_)
    }

    @OnClick(R.id.button)
    internal fun clickButton() {
        onContinue()
    }

    companion object {
        fun create(parent: ViewGroup, onContinue: () -> Unit): ContinueViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_button, parent, false)
            return ContinueViewHolder(view, onContinue)
        }
    }
}
