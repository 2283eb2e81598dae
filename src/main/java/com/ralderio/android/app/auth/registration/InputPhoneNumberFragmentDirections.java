/*
 * Navigation actions reachable from the phone-number input screen. Each method forwards to
 * LoginFlowDirections, so every screen in the login flow shares one definition of these
 * destinations.
 */
package com.ralderio.android.app.auth.registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.LoginFlowDirections.ToPhoneNumber;
import com.ralderio.android.LoginFlowDirections.ToUserVerification;

public class InputPhoneNumberFragmentDirections {
  private InputPhoneNumberFragmentDirections() {
  }

  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  public static ToPhoneNumber toPhoneNumber(@NonNull String phone) {
    return LoginFlowDirections.toPhoneNumber(phone);
  }

  /**
   * Keeps the specific ToUserVerification type returned by LoginFlowDirections instead of widening
   * it to NavDirections.
   */
  public static ToUserVerification toUserVerification(@NonNull String phone) {
    return LoginFlowDirections.toUserVerification(phone);
  }

  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }
}
