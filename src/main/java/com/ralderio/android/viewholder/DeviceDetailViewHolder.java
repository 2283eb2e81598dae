/*
 * Exposes the my-home, zones and user-codes views of a device detail row as public fields so
 * outside code can attach handlers or change them. The views are resolved once in the constructor.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.device_detail_my_home) public View myHome;
    @BindView(R.id.device_detail_zones) public View zones;
    @BindView(R.id.device_detail_user_codes) public View userCodes;
    public DeviceDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
