/*
 * Navigation actions available from the registration-complete screen. Each method forwards to
 * LoginFlowDirections, so the destinations match those offered by the other login-flow screens.
 */
package com.ralderio.android.app.auth.registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.LoginFlowDirections.ToPhoneNumber;
import com.ralderio.android.LoginFlowDirections.ToUserVerification;

public class RegistrationCompleteFragmentDirections {
  private RegistrationCompleteFragmentDirections() {
  }

  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  /**
   * phone is declared non-null and is passed to LoginFlowDirections as given; no check is made
   * here.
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
