/*
 * Row holder that inflates the add-zone layout against the parent without attaching it, so
 * RecyclerView adds the view itself.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralderio.android.R;

public class AddZoneViewHolder extends RecyclerView.ViewHolder {
    public AddZoneViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_add_zone, parent, false));
    }
}
