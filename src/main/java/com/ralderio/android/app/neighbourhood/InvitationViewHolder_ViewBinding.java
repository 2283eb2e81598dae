/*
 * Attaches an InvitationViewHolder to its layout: one text field, plus accept and decline views
 * whose clicks call onAccept and onDecline. Both views are required, so a layout lacking either id
 * throws during construction. The two clickable views are held here rather than on the holder, so
 * unbind can detach both listeners; a second unbind throws.
 */
package com.ralderio.android.app.neighbourhood;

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

  public InvitationViewHolder_ViewBinding(final InvitationViewHolder target, View source) {
    this.target = target;

    View view;
    target.invitationText = Utils.findRequiredViewAsType(source, R.id.invitation_text, "field 'invitationText'", TextView.class);
    // This view is only used for its listener and is not stored on the holder, which is why the
    // lookup's error text names a method, not a field.
    view = Utils.findRequiredView(source, R.id.accept, "method 'onAccept'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.decline, "method 'onDecline'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDecline();
      }
    });
  }

  @Override
  public void unbind() {
    InvitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitationText = null;

    // Removing the listeners drops the anonymous classes that captured target, so later clicks on
    // these views no longer reach the old holder.
    acceptView.setOnClickListener(null);
    acceptView = null;
    declineView.setOnClickListener(null);
    declineView = null;
  }
}
