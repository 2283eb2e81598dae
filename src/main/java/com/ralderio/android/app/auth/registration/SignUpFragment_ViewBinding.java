/*
 * Finds the sign-up form's views in an inflated layout, stores them in the fragment's fields and
 * wires the continue and cancel buttons to the fragment's handlers. The constructor does every
 * lookup at once and throws if a required view is missing. unbind reverses this by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package com.ralderio.android.app.auth.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * Kept so unbind can remove the continue button's listener; the next field keeps the cancel view
   * for the same reason.
   */
  private View view7f0805f1;

  private View view7f0800d2;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", EditText.class);
    target.mDob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'mDob'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    // One lookup serves both the mSignUp field and its click handler, so both use the same Button.
    view = Utils.findRequiredView(source, R.id.sign_up_continue, "field 'mSignUp' and method 'onClickContinue$app_release'");
    target.mSignUp = Utils.castView(view, R.id.sign_up_continue, "field 'mSignUp'", Button.class);
    view7f0805f1 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue$app_release();
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mSignUpCard = Utils.findRequiredView(source, R.id.sign_up_card, "field 'mSignUpCard'");
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // Cancel has no field of its own; its view is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancel$app_release'");
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mDob = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.mSignUp = null;
    target.mLoadingView = null;
    target.mSignUpCard = null;
    target.mLogo = null;

    // Detaching the listeners means the views no longer call into the fragment after unbind.
    view7f0805f1.setOnClickListener(null);
    view7f0805f1 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
