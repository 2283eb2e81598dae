/*
 * Row holder that forwards taps on its whole item view to an optional OnViewHolderClickListener,
 * passing the holder itself.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    OnViewHolderClickListener mClickListener;

    public BaseViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClickListener(this);
        }
    }

    public void setOnViewHolderClickListener(OnViewHolderClickListener l) {
        mClickListener = l;

        // A null listener also makes the row non-clickable; a non-null one is installed with
        // setOnClickListener, which makes the view clickable again.
        if (l == null) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        } else {
            itemView.setOnClickListener(this);
        }
    }
}
