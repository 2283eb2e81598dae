/*
 * Binds the invitation text onto InvitationViewHolder. It also wires the accept and decline views
 * to the holder's accept and decline handlers through debounced click listeners. The two button
 * views are kept only in fields here, not on the holder, so unbind relies on these fields to
 * detach the listeners. A second unbind throws.
 */
package com.ralderio.android.app.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class InvitationViewHolder_ViewBinding implements Unbinder {
  private InvitationViewHolder target;

  private View acceptView;

  private View declineView;

  /**
   * target is final so the anonymous listeners can capture it; they call the holder directly, not
   * this.target.
   */
  public InvitationViewHolder_ViewBinding(final InvitationViewHolder target, View source) {
    this.target = target;

    View view;
    target.mInvitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'mInvitation'", TextView.class);
    // Looked up only to attach a listener. The message names the method, so a missing id points at
    // the handler that needs it.
    view = Utils.findRequiredView(source, R.id.accept, "method 'accept$app_release'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline, "method 'decline$app_release'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decline$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInvitation = null;

    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
  }
}
