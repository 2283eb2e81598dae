/*
 * Assigns the name text view and the accept and dismiss views of a NeighbourInvitationViewHolder
 * from the source view, and clears all three on unbind. Only the name lookup checks its type,
 * since accept and dismiss are held as plain View.
 */
package com.ralderio.android.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public class NeighbourInvitationViewHolder_ViewBinding implements Unbinder {
  private NeighbourInvitationViewHolder target;

  @UiThread
  public NeighbourInvitationViewHolder_ViewBinding(NeighbourInvitationViewHolder target,
      View source) {
    this.target = target;

    target.neighbourName = Utils.findRequiredViewAsType(source, R.id.neighbour_name, "field 'neighbourName'", TextView.class);
    target.accept = Utils.findRequiredView(source, R.id.invitation_accept, "field 'accept'");
    target.dismiss = Utils.findRequiredView(source, R.id.invitation_dismiss, "field 'dismiss'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighbourInvitationViewHolder target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.neighbourName = null;
    target.accept = null;
    target.dismiss = null;
  }
}
