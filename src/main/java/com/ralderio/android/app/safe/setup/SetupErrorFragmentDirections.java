/*
 * Lists the navigation actions reachable from the setup error screen, each one delegated to
 * SafeSetupFlowDirections, and holds no state of its own. Only toSetupError takes an argument, the
 * required error message, and it returns a typed action instead of plain NavDirections so that the
 * message travels with the navigation.
 */
package com.ralderio.android.app.safe.setup;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.SafeSetupFlowDirections;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public class SetupErrorFragmentDirections {
  /**
   * Private constructor blocks instantiation, because the class only holds static methods.
   */
  private SetupErrorFragmentDirections() {
  }

  public static NavDirections quitSafeSetup() {
    return com.ralderio.android.SafeSetupFlowDirections.quitSafeSetup();
  }

  public static NavDirections resetWiFi() {
    return com.ralderio.android.SafeSetupFlowDirections.resetWiFi();
  }

  public static NavDirections updateFirmware() {
    return com.ralderio.android.SafeSetupFlowDirections.updateFirmware();
  }

  public static NavDirections toNameFragmentWithoutBackstack() {
    return com.ralderio.android.SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  @NonNull
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorMessage) {
    return com.ralderio.android.SafeSetupFlowDirections.toSetupError(errorMessage);
  }

  public static NavDirections toSetupComplete() {
    return com.ralderio.android.SafeSetupFlowDirections.toSetupComplete();
  }
}
