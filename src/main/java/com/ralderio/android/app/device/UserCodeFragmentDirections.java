/*
 * Directions from the user-code screen. Both methods delegate to ActivityFlowDirections, so they
 * lead to the same destinations as the setup screen's routes of the same names.
 */
package com.ralderio.android.app.device;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;

public class UserCodeFragmentDirections {
  private UserCodeFragmentDirections() {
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
