/*
 * Binds a FriendsViewHolder's avatar container, empty-state text and manage button to views found
 * in a source view, and routes clicks on the manage button to manageFriends$app_release. The
 * clickable view is also kept in manageView so unbind can remove its listener. unbind nulls the
 * target first and throws if called twice.
 */
package com.ralderio.android.app.neighbourhood;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class FriendsViewHolder_ViewBinding implements Unbinder {
  private FriendsViewHolder target;

  /**
   * Kept apart from target.mManage because the holder's field is nulled on unbind, while the
   * listener still has to be detached from this view.
   */
  private View manageView;

  public FriendsViewHolder_ViewBinding(final FriendsViewHolder target, View source) {
    this.target = target;

    View view;
    target.mAvatars = Utils.findRequiredViewAsType(source, R.id.avatars, "field 'mAvatars'", ConstraintLayout.class);
    target.mNoFriends = Utils.findRequiredViewAsType(source, R.id.youDontHaveAnyFriendNow, "field 'mNoFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manage, "field 'mManage' and method 'manageFriends$app_release'");
    // One findRequiredView lookup followed by castView serves both the field and the click
    // listener.
    target.mManage = Utils.castView(view, R.id.manage, "field 'mManage'", TextView.class);
    manageView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a fast
    // double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.manageFriends$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    FriendsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatars = null;
    target.mNoFriends = null;
    target.mManage = null;

    manageView.setOnClickListener(null);
    manageView = null;
  }
}
