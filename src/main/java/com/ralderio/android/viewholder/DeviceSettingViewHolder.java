/*
 * Exposes the address and network views of a device settings row for outside code to use. Both are
 * resolved from the item view when the holder is built.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceSettingViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.device_setting_address) public View address;
  @BindView(R.id.device_setting_wifi) public View network;

  public DeviceSettingViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
