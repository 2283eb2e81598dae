/*
 * Header row holder that binds the invite view by id into a public field that code outside the
 * holder can reach.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceAccessHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.device_access_invite)
    public View invite;

    public DeviceAccessHeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
