/*
 * Lists the navigation actions reachable from the setup-method screen. The ethernet and
 * serial-scan steps are local actions built from resource ids. Quit, Wi-Fi reset, firmware update,
 * naming, error and completion come from SafeSetupFlowDirections, so those are defined once for
 * the whole safe setup flow.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class SetupMethodFragmentDirections {
  private SetupMethodFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id and no arguments.
   */
  public static NavDirections actionToPlugInEthernet() {
    return new ActionOnlyNavDirections(R.id.action_toPlugInEthernet);
  }

  public static NavDirections actionToScanSerial() {
    return new ActionOnlyNavDirections(R.id.action_toScanSerial);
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

  /**
   * Takes its name and behaviour from SafeSetupFlowDirections; this method adds nothing.
   */
  public static NavDirections toNameFragmentWithoutBackstack() {
    return SafeSetupFlowDirections.toNameFragmentWithoutBackstack();
  }

  /**
   * Returns the typed ToSetupError rather than plain NavDirections, so callers keep access to its
   * specific members; the message is passed on unchanged.
   */
  public static SafeSetupFlowDirections.ToSetupError toSetupError(String message) {
    return SafeSetupFlowDirections.toSetupError(message);
  }

  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
