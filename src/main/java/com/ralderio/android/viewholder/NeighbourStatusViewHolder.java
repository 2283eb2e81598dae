/*
 * Binds the delete icon of a neighbour status row and builds a NeighbourStatusCard on the same
 * item view, so the card content and the delete control share one layout.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.app.neighbourhood.NeighbourStatusCard;

public class NeighbourStatusViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.neighbour_delete)
    public ImageView mDelete;

    public NeighbourStatusCard mNeighborStatusCard;

    public NeighbourStatusViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        mNeighborStatusCard = new NeighbourStatusCard(v);
    }

}
