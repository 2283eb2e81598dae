/*
 * Gathers the navigation actions reachable from the login screen: the first four wrap an action id
 * in an ActionOnlyNavDirections with no arguments, and the rest delegate to LoginFlowDirections,
 * so those destinations are shared with the enclosing login flow.
 */
package com.ralderio.android.app.auth.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.R;

public class LoginFragmentDirections {
  /**
   * The private constructor prevents instances; all access goes through the static methods.
   */
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
  }

  public static NavDirections actionLoginFragmentToContactUsFlow() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_contactUsFlow);
  }

  public static NavDirections toReset() {
    return new ActionOnlyNavDirections(R.id.toReset);
  }

  public static NavDirections toEULA() {
    return new ActionOnlyNavDirections(R.id.toEULA);
  }

  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  /**
   * Unlike the others, these two return typed directions that carry a string argument into the
   * target destination.
   */
  public static LoginFlowDirections.ToPhoneNumber toPhoneNumber(String username) {
    return LoginFlowDirections.toPhoneNumber(username);
  }

  public static LoginFlowDirections.ToUserVerification toUserVerification(
      String vlogin) {
    return LoginFlowDirections.toUserVerification(vlogin);
  }

  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }
}
