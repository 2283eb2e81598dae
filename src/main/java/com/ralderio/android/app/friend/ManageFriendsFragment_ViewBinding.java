/*
 * Binds a ManageFriendsFragment to its layout: the constructor stores a LoadingView and a
 * RecyclerView in the fragment's fields and routes clicks on the save view to save$app_release.
 * unbind clears those fields, detaches the listener and throws if called a second time.
 */
package com.ralderio.android.app.friend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ManageFriendsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the binding as cleared.
   */
  private ManageFriendsFragment target;

  private View view7f080512;

  public ManageFriendsFragment_ViewBinding(final ManageFriendsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LoadingView.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    target.mFriends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'mFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'save$app_release'");
    view7f080512 = view;
    // Debouncing means a quick double tap triggers save$app_release only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ManageFriendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mFriends = null;

    // Drops the listener, which captures the fragment, so the view no longer keeps it reachable.
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
