/*
 * Gives the panel screen its navigation actions as NavDirections. toPasscode is local and carries
 * no arguments. The setup flow's global actions come straight from SafeSetupFlowDirections,
 * unchanged.
 */
package com.ralderio.android.app.safe.setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

/**
 * Actions out of the panel screen; the global ones delegate to SafeSetupFlowDirections.
 */
public class PanelFragmentDirections {
  /**
   * All members are static, so no instance is ever created.
   */
  private PanelFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPasscode() {
    // Holds only the R.id.toPasscode action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.toPasscode);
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
  public static SafeSetupFlowDirections.ToSetupError toSetupError(@NonNull String errorMessage) {
    // The error text goes through unchanged. The returned ToSetupError keeps the flow's own type
    // rather than plain NavDirections.
    return SafeSetupFlowDirections.toSetupError(errorMessage);
  }

  @NonNull
  public static NavDirections toSetupComplete() {
    return SafeSetupFlowDirections.toSetupComplete();
  }
}
