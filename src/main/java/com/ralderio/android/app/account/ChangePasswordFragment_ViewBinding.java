/*
 * Binds a ChangePasswordFragment to its layout through ButterKnife. The constructor assigns three
 * TextInputLayout frames, their three EditText fields and a LoadingView into the fragment. It then
 * wires the update button to onUpdateClicked. unbind reverses all of this: it clears each field,
 * detaches the button listener and forgets the fragment.
 */
package com.ralderio.android.app.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View updatePasswordView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // Each frame and each edit text is looked up by its own ID. Any lookup throws if its view is
    // absent or has another type, so the layout must contain all seven views.
    target.mCurrentPasswordFrame = Utils.findRequiredViewAsType(source, R.id.current_password_frame, "field 'mCurrentPasswordFrame'", TextInputLayout.class);
    target.mNewPasswordFrame = Utils.findRequiredViewAsType(source, R.id.new_password_frame, "field 'mNewPasswordFrame'", TextInputLayout.class);
    target.mConfirmPasswordFrame = Utils.findRequiredViewAsType(source, R.id.confirm_password_frame, "field 'mConfirmPasswordFrame'", TextInputLayout.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.change_password_loading, "field 'mLoading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_password, "method 'onUpdateClicked$app_release'");
    updatePasswordView = view;
    // The debouncing listener drops repeated clicks until the current one has been handled, so a
    // double tap submits one update, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Clearing target on the first unbind makes a second call fail here instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPasswordFrame = null;
    target.mNewPasswordFrame = null;
    target.mConfirmPasswordFrame = null;
    target.mCurrentPassword = null;
    target.mNewPassword = null;
    target.mConfirmPassword = null;
    target.mLoading = null;

    // The listener is detached before the field is nulled, because the anonymous listener holds
    // the fragment and would otherwise keep it alive through the button.
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
  }
}
