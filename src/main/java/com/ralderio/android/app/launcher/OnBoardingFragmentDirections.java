/*
 * Gives the onboarding screen the login-flow navigation actions by delegating every method to
 * LoginFlowDirections, so its targets match the launcher's delegated ones. It defines no action of
 * its own and cannot be instantiated.
 */
package com.ralderio.android.app.launcher;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;

public class OnBoardingFragmentDirections {
  private OnBoardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections toLogin() {
    return LoginFlowDirections.toLogin();
  }

  @NonNull
  public static NavDirections toMainActivity() {
    return LoginFlowDirections.toMainActivity();
  }

  @NonNull
  public static LoginFlowDirections.ToPhoneNumber toPhoneNumber(@NonNull String customerId) {
    // customerId is annotated non-null and is forwarded unchanged as the action's argument.
    return LoginFlowDirections.toPhoneNumber(customerId);
  }

  @NonNull
  public static LoginFlowDirections.ToUserVerification toUserVerification(@NonNull String customerId) {
    return LoginFlowDirections.toUserVerification(customerId);
  }

  @NonNull
  public static NavDirections toRegistrationComplete() {
    return LoginFlowDirections.toRegistrationComplete();
  }
}
