/*
 * Binds SignUpActivity's form (name, date of birth, email, phone and two password fields) plus the
 * loading view, toolbar, sign-up button and EULA checkbox. It routes three clicks, for the EULA
 * link, back and continue, through debounced listeners to showEulaPage, onBackPressed and
 * onSignUpClick. unbind nulls all eleven fields and clears the three listeners, and it throws if
 * called a second time.
 */
package com.ralderio.android.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

/**
 * Connects SignUpActivity's annotated fields and click handlers to views in its layout. unbind()
 * reverses this and may run only once.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View viewEula;

  private View viewBack;

  private View viewSignupContinue;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'mFirstName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'mLastName'", EditText.class);
    target.mDob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'mDob'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPassword'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    // signup_continue is looked up twice, here as the typed mSignUp button and below as the click
    // target, so the same view ends up in both mSignUp and viewSignupContinue.
    target.mSignUp = Utils.findRequiredViewAsType(source, R.id.signup_continue, "field 'mSignUp'", Button.class);
    target.mEulaCheckBox = Utils.findRequiredViewAsType(source, R.id.eula_checkbox, "field 'mEulaCheckBox'", CheckBox.class);
    // The eula view is bound only to showEulaPage; the checkbox is a separate view bound above.
    view = Utils.findRequiredView(source, R.id.eula, "method 'showEulaPage'");
    viewEula = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEulaPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // This second lookup uses findRequiredView because it needs no cast, and it stores the view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.signup_continue, "method 'onSignUpClick'");
    viewSignupContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Copying target into a local lets this.target be nulled before the fields are cleared, so
    // later calls throw even if clearing fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstName = null;
    target.mLastName = null;
    target.mDob = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mPassword = null;
    target.mConfirmPassword = null;
    target.mLoadingView = null;
    target.mToolBar = null;
    target.mSignUp = null;
    target.mEulaCheckBox = null;

    // Clearing the listeners releases the anonymous handlers, each of which holds the activity as
    // target.
    viewEula.setOnClickListener(null);
    viewEula = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSignupContinue.setOnClickListener(null);
    viewSignupContinue = null;
  }
}
