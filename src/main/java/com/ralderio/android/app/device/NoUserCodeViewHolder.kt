/*
 * Inflates and holds a row with a hint TextView. create inflates with the parent's layout params
 * but leaves attaching to RecyclerView. The init block binds the hint right away, so the holder is
 * usable as soon as it is constructed, and that binding is never undone.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R

/**
 * Shown in place of the list when there are no user codes and editing is allowed.
 */
class NoUserCodeViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.device_no_user_codes_text2)
    internal lateinit var mAddUserCodeHint: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    companion object {
        fun create(parent: ViewGroup): NoUserCodeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_no_user_code, parent, false)
            return NoUserCodeViewHolder(view)
        }
    }
}
