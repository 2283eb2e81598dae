/*
 * Holds the device name text view for one device row, found in the given item view by ButterKnife
 * when the holder is created.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.device_name)
    public TextView mDeviceName;

    public DeviceViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
