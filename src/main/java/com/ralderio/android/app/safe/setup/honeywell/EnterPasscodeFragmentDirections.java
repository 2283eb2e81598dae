/*
 * Navigation actions available from the passcode entry screen: an argument-free move to the chime
 * step, plus delegations to SafeSetupFlowDirections for the actions every setup screen shares.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class EnterPasscodeFragmentDirections {
  private EnterPasscodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toChime() {
    // The returned directions carry only R.id.toChime and an empty bundle.
    return new ActionOnlyNavDirections(R.id.toChime);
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
    // The error text is passed through unchanged to the shared ToSetupError action.
    return SafeSetupFlowDirections.toSetupError(args);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
