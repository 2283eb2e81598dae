/*
 * Builds the navigation directions the EULA screen can follow. The two local actions wrap an
 * action id in an ActionOnlyNavDirections, which carries no arguments. The other methods forward
 * to LoginFlowDirections, so this screen can reach the login flow's shared destinations through
 * one class.
 */
package com.ralderio.android.app.auth.terms;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.R;

public class EULAFragmentDirections {
  private EULAFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEULAFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_EULAFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionEULAFragmentDecline() {
    return new ActionOnlyNavDirections(R.id.action_EULAFragment_decline);
  }

  @NonNull
  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  @NonNull
  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  /**
   * toPhoneNumber and toUserVerification return typed directions rather than plain NavDirections
   * because they take a verificationType, which is passed on unchanged.
   */
  @NonNull
  public static LoginFlowDirections.ToPhoneNumber toPhoneNumber(
      @NonNull String verificationType) {
    return LoginFlowDirections.toPhoneNumber(verificationType);
  }

  @NonNull
  public static LoginFlowDirections.ToUserVerification toUserVerification(
      @NonNull String verificationType) {
    return LoginFlowDirections.toUserVerification(verificationType);
  }

  @NonNull
  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }
}
