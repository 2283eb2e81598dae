/*
 * Lists where the plug-in-ethernet screen can navigate. actionToScanSerial is this screen's own
 * action and takes no arguments. The other methods forward to SafeSetupFlowDirections, so the
 * shared setup destinations stay defined in one place.
 */
package com.ralderio.android.app.safe.setup.ethernet;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class PlugInEthernetFragmentDirections {
  private PlugInEthernetFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToScanSerial() {
    return new ActionOnlyNavDirections(R.id.action_toScanSerial);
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

  /**
   * Returns the typed ToSetupError, so the caller passes detail along as a navigation argument;
   * detail must not be null.
   */
  @NonNull
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String detail) {
    return SafeSetupFlowDirections.toSetupError(detail);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
