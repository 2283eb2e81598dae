/*
 * Binds six views from a DispatchCancelledFragment layout to the fragment's fields and later
 * clears them. The constructor looks up each view by id in the source view and assigns it. unbind
 * sets the same fields to null and may run only once.
 */
package com.ralderio.android.app.home.guard.dispatch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class DispatchCancelledFragment_ViewBinding implements Unbinder {
  private DispatchCancelledFragment target;

  public DispatchCancelledFragment_ViewBinding(DispatchCancelledFragment target, View source) {
    this.target = target;

    target.mGuard = Utils.findRequiredViewAsType(source, R.id.guard, "field 'mGuard'", TextView.class);
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.organization, "field 'mOrganization'", TextView.class);
    // mCall is fetched without a type cast, so any View with this id is accepted.
    target.mCall = Utils.findRequiredView(source, R.id.call, "field 'mCall'");
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.session_duration, "field 'mDuration'", TextView.class);
    target.mSession = Utils.findRequiredViewAsType(source, R.id.session_number, "field 'mSession'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'mFee'", TextView.class);
  }

  @Override
  public void unbind() {
    DispatchCancelledFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuard = null;
    target.mOrganization = null;
    target.mCall = null;
    target.mDuration = null;
    target.mSession = null;
    target.mFee = null;
  }
}
