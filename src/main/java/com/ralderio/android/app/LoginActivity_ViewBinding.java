/*
 * Binds LoginActivity's loading view, login and reset groups and credential fields, then routes
 * six clickable views to their handlers: forgot password, login now, sign in, sign up, reset and
 * contact us. Each clickable view is kept in its own field because unbind has to reach it again to
 * drop its listener after the activity's fields are nulled. The two constructors differ only in
 * the search root; the one-argument form searches the activity's window decor view.
 */
package com.ralderio.android.app;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

/**
 * Connects LoginActivity's annotated fields and click handlers to views in its layout. unbind()
 * reverses this and may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewForgotPassword;

  private View viewLoginNow;

  private View viewSignInBtn;

  private View viewSignUpBtn;

  private View viewResetBtn;

  private View viewContactUs;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // Login and reset are ConstraintLayout Groups, so each field controls the visibility of a
    // whole set of views at once.
    target.mLoginGroup = Utils.findRequiredViewAsType(source, R.id.login_group, "field 'mLoginGroup'", Group.class);
    target.mResetGroup = Utils.findRequiredViewAsType(source, R.id.reset_group, "field 'mResetGroup'", Group.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    // Views that are not stored on the activity are found with findRequiredView, which does no
    // type check, since only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    viewForgotPassword = view;
    // Each handler uses DebouncingOnClickListener, which ignores a further click in the same
    // main-thread pass, so rapid taps on, say, sign in call onSignInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_now, "method 'onLoginNowClick'");
    viewLoginNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onSignInClick'");
    viewSignInBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "method 'onSignUpClick'");
    viewSignUpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_btn, "method 'onResetPasswordClick'");
    viewResetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onContactUsClick'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The null check stops a second unbind; target is copied into a local so the fields can still
    // be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mLoginGroup = null;
    target.mResetGroup = null;
    target.mUserName = null;
    target.mPassword = null;

    // Removing the listeners means the views no longer hold the anonymous handlers, each of which
    // captures the activity.
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewLoginNow.setOnClickListener(null);
    viewLoginNow = null;
    viewSignInBtn.setOnClickListener(null);
    viewSignInBtn = null;
    viewSignUpBtn.setOnClickListener(null);
    viewSignUpBtn = null;
    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
  }
}
