/*
 * Exposes the invite view of the device neighbourhood header so outside code can react to it.
 * ButterKnife fills the field when the holder is constructed.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceNeighbourhoodHeaderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.device_neighbourhood_invite) public View invite;

  public DeviceNeighbourhoodHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
