/*
 * Navigation actions available from the reset-password screen. Each method forwards to
 * LoginFlowDirections, so these destinations are defined once for the whole login flow.
 */
package com.ralderio.android.app.auth.password;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.LoginFlowDirections.ToPhoneNumber;
import com.ralderio.android.LoginFlowDirections.ToUserVerification;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  /**
   * phone is declared non-null and is handed to LoginFlowDirections as given; this class does not
   * check or change it.
   */
  public static ToPhoneNumber toPhoneNumber(@NonNull String phone) {
    return LoginFlowDirections.toPhoneNumber(phone);
  }

  public static ToUserVerification toUserVerification(@NonNull String phone) {
    return LoginFlowDirections.toUserVerification(phone);
  }

  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }
}
