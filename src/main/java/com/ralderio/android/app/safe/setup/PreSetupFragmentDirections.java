/*
 * Collects the navigation actions reachable from the pre-setup screen as static methods that
 * return NavDirections. toSetupMethod builds its own argument-free action from R.id.toSetupMethod.
 * The other methods pass straight through to SafeSetupFlowDirections, so those flow-wide actions,
 * including the error action that carries a message string, are defined in one place.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class PreSetupFragmentDirections {
  /**
   * The constructor is private so the class is used only through its static methods.
   */
  private PreSetupFragmentDirections() {
  }

  public static NavDirections toSetupMethod() {
    return new ActionOnlyNavDirections(R.id.toSetupMethod);
  }

  public static NavDirections quitSafeSetup() {
    return SafeSetupFlowDirections.quitSafeSetup();
  }

  public static NavDirections resetWiFi() {
    return SafeSetupFlowDirections.resetWiFi();
  }

  public static NavDirections updateFirmware() {
    return SafeSetupFlowDirections.updateFirmware();
  }

  public static NavDirections toNameFragmentWithoutBackstack() {
    return SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  public static SafeSetupFlowDirections.ToSetupError toSetupError(String int_msg) {
    return SafeSetupFlowDirections.toSetupError(int_msg);
  }

  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
