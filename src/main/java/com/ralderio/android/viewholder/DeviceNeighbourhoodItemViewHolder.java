/*
 * Holds the name, email, remove and pending views of one neighbourhood member row, all public so
 * binding code can fill them directly. All four are TextViews, so the layout must use text views
 * for remove and pending too.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceNeighbourhoodItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.device_neighbour_name) public TextView name;
  @BindView(R.id.device_neighbour_email) public TextView email;
  @BindView(R.id.device_neighbour_remove) public TextView remove;
  @BindView(R.id.device_neighbour_pending) public TextView pending;

  public DeviceNeighbourhoodItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
