/*
 * Attaches InviteActivity's toolbar, contact input and progress bar to its fields and wires the
 * cancel and send buttons. The one-argument constructor uses the window's decor view as root, so
 * the content view must already be set. unbind clears the three fields and both listeners, and it
 * may run only once.
 */
package com.ralderio.android.app.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;

public final class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View invitation_cancelView;

  private View invitation_sendView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A single EditText takes either an email address or a phone number, going by its id.
    target.mEmailAndPhone = Utils.findRequiredViewAsType(source, R.id.email_or_phone_number, "field 'mEmailAndPhone'", EditText.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.invitation_progress, "field 'mProgress'", ProgressBar.class);
    // Cancel calls onBackPressed, the same method the back key triggers.
    view = Utils.findRequiredView(source, R.id.invitation_cancel, "method 'onBackPressed'");
    invitation_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_send, "method 'onSendClicked'");
    invitation_sendView = view;
    // Debounced, so a double tap on send calls onSendClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmailAndPhone = null;
    target.mProgress = null;

    invitation_cancelView.setOnClickListener(null);
    invitation_cancelView = null;
    invitation_sendView.setOnClickListener(null);
    invitation_sendView = null;
  }
}
