/*
 * Lists the navigation targets reachable from the hardware registration screen, each returned as a
 * NavDirections value. Only toFirmwareUpdate is local, an action with no arguments. The rest
 * delegate to SafeSetupFlowDirections, so their ids and arguments come from there.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class RegisterHardwareFragmentDirections {
  /**
   * The private constructor leaves only the static methods for callers to use.
   */
  private RegisterHardwareFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFirmwareUpdate() {
    return new ActionOnlyNavDirections(R.id.toFirmwareUpdate);
  }

  @NonNull
  public static NavDirections quitSafeSetup() {
    return SafeSetupFlowDirections.quitSafeSetup();
  }

  @NonNull
  public static NavDirections resetWiFi() {
    return SafeSetupFlowDirections.resetWiFi();
  }

  @NonNull
  public static NavDirections updateFirmware() {
    return SafeSetupFlowDirections.updateFirmware();
  }

  @NonNull
  public static NavDirections toNameFragmentWithoutBackstack() {
    return SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  @NonNull
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorType) {
    // errorType is passed through unchanged and must not be null.
    return SafeSetupFlowDirections.toSetupError(errorType);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
