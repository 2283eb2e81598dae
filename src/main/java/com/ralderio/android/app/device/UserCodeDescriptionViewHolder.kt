/*
 * Inflates the user-code description row into a RecyclerView view holder, which binds no data of
 * its own.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class UserCodeDescriptionViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): UserCodeDescriptionViewHolder {
            // Passing false leaves attaching to the RecyclerView, which adds item views itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_user_code_description, parent, false)
            return UserCodeDescriptionViewHolder(view)
        }
    }
}
