/*
 * Gives the zones screen its navigation targets as NavDirections. toEditZone and toPanel are local
 * actions built from resource ids with no arguments. The other methods delegate to
 * SafeSetupFlowDirections, so every screen in the setup flow shares those destinations.
 */
package com.ralderio.android.app.safe.setup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.R;
import com.ralderio.android.SafeSetupFlowDirections;

public class ZonesFragmentDirections {
  /**
   * The private constructor leaves the class with static factory methods only.
   */
  private ZonesFragmentDirections() {
  }

  @NonNull
  public static NavDirections toEditZone() {
    return new ActionOnlyNavDirections(R.id.toEditZone);
  }

  @NonNull
  public static NavDirections toPanel() {
    return new ActionOnlyNavDirections(R.id.toPanel);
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
   * Unlike the others, this returns the typed ToSetupError, which carries the non-null detail
   * string as its argument.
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
