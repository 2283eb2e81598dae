/*
 * Shows one pending device-access recipient. The text is set through setRecipient, and the remove
 * view is public so outside code can attach a handler.
 */
package com.ralderio.android.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.R;

public class DeviceAccessPendingItemViewHolder extends RecyclerView.ViewHolder {
  /**
   * Left package-private so the binding class in this package can assign it, while callers go
   * through setRecipient.
   */
  @BindView(R.id.device_accessor_pending_recipient) TextView mRecipient;
  @BindView(R.id.device_accessor_pending_remove) public View remove;

  public DeviceAccessPendingItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void setRecipient(String recipient) {
    mRecipient.setText(recipient);
  }
}
