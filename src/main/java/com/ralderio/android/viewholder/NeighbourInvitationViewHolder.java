/*
 * Shows one neighbourhood invitation as text built from a string resource and the invitor's first
 * name. The accept and dismiss views are public for outside handlers.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;
import com.ralderio.android.net.model.Invitor;

public class NeighbourInvitationViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.neighbour_name) TextView neighbourName;

  @BindView(R.id.invitation_accept) public View accept;
  @BindView(R.id.invitation_dismiss) public View dismiss;

  public NeighbourInvitationViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void setInvitor(Invitor invitor) {
    // The resource string is the format pattern and the first name fills its placeholder. A
    // pattern with no placeholder ignores the extra argument. invitor must be non-null.
    final String name = String.format(
        itemView.getContext().getString(R.string.neighbourhood_invitation_text),
        invitor.getFirstname());

    neighbourName.setText(name);
  }
}
