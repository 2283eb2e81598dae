/*
 * Connects a NetworkStateItemViewHolder to its layout: the constructor fills the holder's progress
 * bar and retry group fields and puts a click handler on the retry view, and unbind reverses all
 * of it. Only one unbind call is allowed.
 */
package com.ralderio.android.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class NetworkStateItemViewHolder_ViewBinding implements Unbinder {
  private NetworkStateItemViewHolder target;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  private View retryView;

  public NetworkStateItemViewHolder_ViewBinding(final NetworkStateItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.network_state_loading, "field 'mProgressBar'", ProgressBar.class);
    target.mRetryGroup = Utils.findRequiredViewAsType(source, R.id.network_state_retry_group, "field 'mRetryGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.network_state_retry, "method 'retry$app_release'");
    retryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not trigger retry
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retry$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    NetworkStateItemViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRetryGroup = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
