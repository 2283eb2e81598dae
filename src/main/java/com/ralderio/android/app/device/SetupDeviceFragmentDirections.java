/*
 * Builds Navigation-component directions for the setup-device screen. Three of them carry only a
 * destination id and no arguments. The Wi-Fi connection and setup-complete directions are
 * delegated to ActivityFlowDirections, so this screen reuses the flow-level definitions of those
 * routes instead of declaring its own.
 */
package com.ralderio.android.app.device;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;
import com.ralderio.android.R;

public class SetupDeviceFragmentDirections {
  /**
   * Private constructor so the class is used only through its static methods.
   */
  private SetupDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSafeSetup() {
    return new ActionOnlyNavDirections(R.id.toSafeSetup);
  }

  @NonNull
  public static NavDirections toVirtualSetup() {
    return new ActionOnlyNavDirections(R.id.toVirtualSetup);
  }

  @NonNull
  public static NavDirections toPanicSetup() {
    return new ActionOnlyNavDirections(R.id.toPanicSetup);
  }

  @NonNull
  public static ActivityFlowDirections.ToWiFiConnection toWiFiConnection(@NonNull String device) {
    return ActivityFlowDirections.toWiFiConnection(device);
  }

  @NonNull
  public static NavDirections setupComplete() {
    return ActivityFlowDirections.setupComplete();
  }
}
