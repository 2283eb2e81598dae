/*
 * Binds the Lottie animation view with id invitationSent into InvitationSentFragment and clears it
 * again on unbind. A second unbind call throws IllegalStateException.
 */
package com.ralderio.android.app.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralderio.android.R;

public final class InvitationSentFragment_ViewBinding implements Unbinder {
  private InvitationSentFragment target;

  public InvitationSentFragment_ViewBinding(InvitationSentFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this view or the view is not a LottieAnimationView.
    target.mInvitationSent = Utils.findRequiredViewAsType(source, R.id.invitationSent, "field 'mInvitationSent'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    InvitationSentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInvitationSent = null;
  }
}
