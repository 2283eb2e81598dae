/*
 * Butter Knife binding that, when constructed, looks up three views on the fragment's root and
 * wires two debounced click listeners to fragment methods; unbind reverses all of it. Construction
 * throws if any required view is missing or of the wrong type. unbind can run only once, because
 * it nulls the target and throws on a second call.
 */
package com.ralderio.android.app.setting;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralderio.android.widget.LoadingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ManageContactsFragment_ViewBinding implements Unbinder {
  private ManageContactsFragment target;

  private View doneView;

  private View inviteView;

  public ManageContactsFragment_ViewBinding(final ManageContactsFragment target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception message when a view is missing or
    // mistyped.
    target.mPropertyUsers = Utils.findRequiredViewAsType(source, R.id.propertyUsers, "field 'mPropertyUsers'", RecyclerView.class);
    target.mInviteText = Utils.findRequiredViewAsType(source, R.id.inviteText, "field 'mInviteText'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.done, "method 'done$app_release'");
    doneView = view;
    // Debounced, so clicks that arrive before the main thread posts again after a handled click
    // are dropped, and a double tap calls done once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'invite$app_release'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ManageContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPropertyUsers = null;
    target.mInviteText = null;
    target.mLoading = null;

    doneView.setOnClickListener(null);
    doneView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
