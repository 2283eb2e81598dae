/*
 * Row holder that wraps a given item view with no added fields or behavior.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class AddDeviceViewHolder extends RecyclerView.ViewHolder {
    public AddDeviceViewHolder(View itemView) {
        super(itemView);
    }
}
