/*
 * Binds the LottieAnimationView with id invitationSent into the fragment's mInvitationSent field
 * and sets it to null on unbind.
 */
package com.ralderio.android.app.invitation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralderio.android.R;

public final class InvitationSentFragment_ViewBinding implements Unbinder {
  private InvitationSentFragment target;

  public InvitationSentFragment_ViewBinding(InvitationSentFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or holds another view type, instead of leaving the
    // field null.
    target.mInvitationSent = Utils.findRequiredViewAsType(source, R.id.invitationSent, "field 'mInvitationSent'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    InvitationSentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeat call hits the check above and throws.
    this.target = null;

    target.mInvitationSent = null;
  }
}
