/*
 * Binds a view holder's contact text field and routes debounced taps on the delete view to
 * deleteInvitation$app_release. The constructor looks up both views in the given source view and
 * fails if either is absent or has the wrong type. unbind clears the field and the listener, and a
 * second call throws.
 */
package com.ralderio.android.app.propertyuser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class InvitationViewHolder_ViewBinding implements Unbinder {
  private InvitationViewHolder target;

  private View view7f080188;

  public InvitationViewHolder_ViewBinding(final InvitationViewHolder target, View source) {
    this.target = target;

    View view;
    target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteInvitation$app_release'");
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteInvitation$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the holder field be nulled first while the target's own view fields are
    // still cleared below.
    InvitationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContact = null;

    view7f080188.setOnClickListener(null);
    view7f080188 = null;
  }
}
