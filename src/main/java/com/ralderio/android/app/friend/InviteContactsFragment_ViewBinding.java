/*
 * Binds InviteContactsFragment's loading view and contacts RecyclerView, and sends clicks on the
 * save view to save$app_release. unbind clears both fields and removes the listener. Calling
 * unbind a second time throws.
 */
package com.ralderio.android.app.friend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class InviteContactsFragment_ViewBinding implements Unbinder {
  private InviteContactsFragment target;

  /**
   * Kept so that unbind can remove the save click listener, since no fragment field holds this
   * view.
   */
  private View view7f0a00f2;

  public InviteContactsFragment_ViewBinding(final InviteContactsFragment target, View source) {
    this.target = target;

    View view;
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", RecyclerView.class);
    // The save view is only looked up, not stored on the fragment, but it is still required: a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.save, "method 'save$app_release'");
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    InviteContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mContacts = null;

    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}
