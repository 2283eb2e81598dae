/*
 * Inflates the icon-and-title row layout into the given parent without attaching it and binds its
 * icon and title views. Callers change the title text through setTitle.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class IconOneTextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.title)
    TextView mTitle;

    public IconOneTextViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_icon_one_text, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
