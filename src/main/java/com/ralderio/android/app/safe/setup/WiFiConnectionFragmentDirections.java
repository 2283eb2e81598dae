/*
 * Exposes the two navigation actions available from the Wi-Fi connection screen by delegating to
 * the matching static methods of ActivityFlowDirections; it holds no state and cannot be
 * instantiated.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;

public class WiFiConnectionFragmentDirections {
  private WiFiConnectionFragmentDirections() {
  }

  public static ActivityFlowDirections.ToWiFiConnection toWiFiConnection(String serial) {
    return ActivityFlowDirections.toWiFiConnection(serial);
  }

  public static NavDirections setupComplete() {
    return ActivityFlowDirections.setupComplete();
  }
}
