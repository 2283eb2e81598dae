/*
 * Binds a ManageCircleFragment to its layout. The constructor looks up two TextViews and three
 * clickable views in the source view, stores the TextViews in the fragment's fields and routes
 * each click to a fragment method. unbind reverses this by clearing those fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.ralderio.android.app.friend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class ManageCircleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ManageCircleFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view7f080326;

  private View view7f080324;

  private View view7f0801f1;

  public ManageCircleFragment_ViewBinding(final ManageCircleFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a TextView; the quoted text names
    // the field in that error.
    target.mNumFriends = Utils.findRequiredViewAsType(source, R.id.numFriends, "field 'mNumFriends'", TextView.class);
    target.mNumInvitations = Utils.findRequiredViewAsType(source, R.id.numInvitations, "field 'mNumInvitations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviteFromContacts, "method 'inviteFromContacts$app_release'");
    view7f080326 = view;
    // DebouncingOnClickListener ignores repeat clicks arriving before it re-enables itself, so a
    // fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFromContacts$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteFriends, "method 'inviteFriends$app_release'");
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriends$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onEdit$app_release'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ManageCircleFragment target = this.target;
    // A second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumFriends = null;
    target.mNumInvitations = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    view7f080326.setOnClickListener(null);
    view7f080326 = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
  }
}
