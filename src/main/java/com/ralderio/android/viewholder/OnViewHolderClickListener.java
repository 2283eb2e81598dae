package com.ralderio.android.viewholder;

import android.support.v7.widget.RecyclerView;

/**
 * Callback that receives the clicked holder, from which a position can be read.
 */
public interface OnViewHolderClickListener {
    void onClickListener(RecyclerView.ViewHolder holder);
}
