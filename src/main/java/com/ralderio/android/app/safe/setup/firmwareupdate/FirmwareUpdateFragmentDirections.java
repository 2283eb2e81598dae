/*
 * Supplies the navigation actions for the firmware-update screen. One action is local, the move to
 * the name step. The rest forward to SafeSetupFlowDirections, so this screen can trigger the
 * flow-wide quit, Wi-Fi reset, firmware update, error and completion actions without callers
 * knowing where those are declared.
 */
package com.ralderio.android.app.safe.setup.firmwareupdate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class FirmwareUpdateFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static methods only.
   */
  private FirmwareUpdateFragmentDirections() {
  }

  @NonNull
  public static NavDirections toName() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toName);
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
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String args) {
    return SafeSetupFlowDirections.toSetupError(args);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
