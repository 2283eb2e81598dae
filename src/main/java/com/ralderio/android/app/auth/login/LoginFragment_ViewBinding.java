/*
 * Binds the login screen's views to a LoginFragment: the constructor looks up the username and
 * password fields, loading view, logo and login card under source and stores them on the fragment,
 * then attaches debouncing click listeners to the sign-in, sign-up and forgot-password views that
 * call the matching fragment methods. unbind clears those five fields and the three listeners,
 * after which the binding cannot be reused; a second call throws IllegalStateException.
 */
package com.ralderio.android.app.auth.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderio.android.R;
import com.ralderio.android.widget.LoadingView;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view7f080572;

  private View view7f080573;

  private View view7f080251;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    // Looked up without a type check, unlike the four fields above.
    target.mLoginCard = Utils.findRequiredView(source, R.id.login_card, "field 'mLoginCard'");
    // The three buttons are not stored on the fragment; the binding keeps each in its own field
    // only to remove the listener in unbind.
    view = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignInClick$app_release'");
    view7f080572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignInClick$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'onClickSignUp$app_release'");
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSignUp$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onClickReset$app_release'");
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickReset$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled, which is also what makes a repeat unbind fail.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mPassword = null;
    target.mLoadingView = null;
    target.mLogo = null;
    target.mLoginCard = null;

    view7f080572.setOnClickListener(null);
    view7f080572 = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
  }
}
