/*
 * Uses Butter Knife to bind PhoneVerificationFragment's views and three debounced click handlers.
 * The bound views are the code frame and field, the send-again text, the loading view, and the
 * back and verify controls. The clickable views are kept in fields so unbind can remove their
 * listeners and clear every bound field. Calling unbind a second time throws.
 */
package com.ralderio.android.app.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class PhoneVerificationFragment_ViewBinding implements Unbinder {
  private PhoneVerificationFragment target;

  private View view7f0a0503;

  private View view7f0a0506;

  private View view7f0a0507;

  public PhoneVerificationFragment_ViewBinding(final PhoneVerificationFragment target,
      View source) {
    this.target = target;

    target.mVerificationCodeFrame = Utils.findRequiredViewAsType(source, R.id.verification_code_frame, "field 'mVerificationCodeFrame'", TextInputLayout.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'mVerificationCode'", EditText.class);
    View view;
    // The send-again view is both a field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.send_again, "field 'mSendAgain' and method 'onSendAgainClicked$app_release'");
    // castView throws if the view is not a TextView. The description strings in these calls name
    // the field or method in that error message.
    target.mSendAgain = Utils.castView(view, R.id.send_again, "field 'mSendAgain'", TextView.class);
    view7f0a0507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainClicked$app_release();
      }
    });
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.verify_phone_number_back, "method 'onBackClicked$app_release'");
    view7f0a0506 = view;
    // Like the other listeners, this one captures target, which keeps the fragment reachable from
    // the view until unbind runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify, "method 'onVerifyClicked$app_release'");
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVerificationFragment target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCodeFrame = null;
    target.mVerificationCode = null;
    target.mSendAgain = null;
    target.mLoading = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    view7f0a0507.setOnClickListener(null);
    view7f0a0507 = null;
    view7f0a0506.setOnClickListener(null);
    view7f0a0506 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
  }
}
