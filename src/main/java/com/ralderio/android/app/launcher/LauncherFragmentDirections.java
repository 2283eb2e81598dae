/*
 * Supplies the navigation actions the launcher screen can take. Only toOnboarding is built here,
 * from its own resource id. Every other method delegates to the shared LoginFlowDirections, so the
 * launcher and the login flow use the same actions. Each static method returns a new directions
 * object that is handed to a NavController.
 */
package com.ralderio.android.app.launcher;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;
import com.ralderio.android.R;

public class LauncherFragmentDirections {
  private LauncherFragmentDirections() {
  }

  @NonNull
  public static NavDirections toOnboarding() {
    // Carries only the action id, so the onboarding destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.toOnboarding);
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
