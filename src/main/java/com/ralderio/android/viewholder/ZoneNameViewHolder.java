/*
 * Row holder for a zone name with a check mark showing whether that zone is selected. It inflates
 * its own layout and binds both views through ButterKnife.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class ZoneNameViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.zone_name) TextView mZoneName;
  @BindView(R.id.zone_name_check) ImageView mZoneNameCheckMark;

  public ZoneNameViewHolder(ViewGroup parent) {
    super(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_zone_name, parent, false));
    ButterKnife.bind(this, itemView);
  }

  public void setZoneName(String name) {
    mZoneName.setText(name);
  }

  public void setZoneSelected(boolean isSelected) {
    // GONE removes the check mark's space, so unselected rows lay out without it.
    mZoneNameCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }
}
