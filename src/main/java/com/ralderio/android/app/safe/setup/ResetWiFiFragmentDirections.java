/*
 * Collects the navigation actions reachable from the Wi-Fi reset screen as static methods
 * returning NavDirections. toConnectHUB6AP creates its own argument-free action from
 * R.id.toConnectHUB6AP. The remaining methods pass through to SafeSetupFlowDirections unchanged,
 * so the flow-wide actions, including the error action with its message string, are defined once
 * there.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class ResetWiFiFragmentDirections {
  /**
   * The constructor is private so the class is used only through its static methods.
   */
  private ResetWiFiFragmentDirections() {
  }

  public static NavDirections toConnectHUB6AP() {
    return new ActionOnlyNavDirections(R.id.toConnectHUB6AP);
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
