/*
 * Single-method callback that is handed the ViewHolder involved in a click.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public interface OnViewHolderClickListener {
    void onClickListener(RecyclerView.ViewHolder holder);
}
