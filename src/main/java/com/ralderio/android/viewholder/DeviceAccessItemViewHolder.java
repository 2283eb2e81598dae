/*
 * Holds the name, email and remove views of one device-access row as public fields, found once
 * when the holder is built.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceAccessItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.device_accessor_name) public TextView name;
  @BindView(R.id.device_accessor_email) public TextView email;
  @BindView(R.id.device_accessor_remove) public View remove;

  public DeviceAccessItemViewHolder(View itemView) {
    super(itemView);
    // Fills the three annotated fields through the matching _ViewBinding class, and a missing id
    // throws here.
    ButterKnife.bind(this, itemView);
  }
}
