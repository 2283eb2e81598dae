/*
 * Binds the verification screen's views into the fragment's fields and routes the send again,
 * verify and re-enter phone number buttons to the fragment's handlers. The constructor runs every
 * lookup at once and throws on a missing or mistyped view. unbind clears the fields and the three
 * listeners, and it throws if called a second time.
 */
package com.ralderio.android.app.auth.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class UserVerificationFragment_ViewBinding implements Unbinder {
  private UserVerificationFragment target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View view7f0806e9;

  private View view7f0806ea;

  private View view7f080512;

  @UiThread
  public UserVerificationFragment_ViewBinding(final UserVerificationFragment target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // The phone here is a TextView, unlike the EditText behind the mPhone field of the sign-up
    // form.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.user_verification_phone_number, "field 'mPhone'", TextView.class);
    target.mVerificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verification_code_input, "field 'mVerificationCodeInput'", EditText.class);
    target.mVerificationCard = Utils.findRequiredView(source, R.id.user_verification_card, "field 'mVerificationCard'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // Send again is both a field and a click target, found by one lookup and cast to TextView.
    view = Utils.findRequiredView(source, R.id.user_verification_send_again, "field 'mSendAgain' and method 'onSendAgainClick$app_release'");
    target.mSendAgain = Utils.castView(view, R.id.user_verification_send_again, "field 'mSendAgain'", TextView.class);
    view7f0806e9 = view;
    // Debounced, so a double tap runs onSendAgainClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainClick$app_release();
      }
    });
    // Verify and re-enter phone number have no fields; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.user_verification_verify, "method 'onVerifyClick$app_release'");
    view7f0806ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.re_enter_phone_number, "method 'onReEnterPhoneNumberClick$app_release'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReEnterPhoneNumberClick$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    UserVerificationFragment target = this.target;
    // target is nulled before the fields are reset, so a second unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mPhone = null;
    target.mVerificationCodeInput = null;
    target.mVerificationCard = null;
    target.mLoadingView = null;
    target.mSendAgain = null;

    view7f0806e9.setOnClickListener(null);
    view7f0806e9 = null;
    view7f0806ea.setOnClickListener(null);
    view7f0806ea = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
