/*
 * Wires one response row. The icon, action and user views are looked up in the row view and stored
 * on the holder, and a tap on the call button runs the holder's call$app_release. unbind undoes
 * both steps, clearing the fields and detaching the listener.
 */
package com.ralderio.android.app.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ResponseViewHolder_ViewBinding implements Unbinder {
  private ResponseViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View callButtonView;

  public ResponseViewHolder_ViewBinding(final ResponseViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.responseIcon, "field 'mIcon'", ImageView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.responseAction, "field 'mAction'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.responseUser, "field 'mUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.callButton, "method 'call$app_release'");
    callButtonView = view;
    // The debouncing listener drops a second tap that lands before the main thread re-enables
    // clicks, so a quick double tap runs call$app_release once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ResponseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mAction = null;
    target.mUser = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
  }
}
