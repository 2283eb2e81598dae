/*
 * Exposes the setup flow's global navigation actions under SetupCompleteFragment's name. Each
 * method returns the matching action from SafeSetupFlowDirections without changing it.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.SafeSetupFlowDirections;

public class SetupCompleteFragmentDirections {
  /**
   * Holds only static accessors, so it cannot be instantiated from outside.
   */
  private SetupCompleteFragmentDirections() {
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

  /**
   * The title is handed unchanged to SafeSetupFlowDirections.toSetupError, and the typed action it
   * returns is passed back.
   */
  public static SafeSetupFlowDirections.ToSetupError toSetupError(String title) {
    return SafeSetupFlowDirections.toSetupError(title);
  }

  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
