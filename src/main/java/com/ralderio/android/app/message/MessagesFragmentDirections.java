/*
 * Exposes the navigation actions from ActivityFlowDirections to the messages screen by delegating
 * to them unchanged. The private constructor means the class only holds static methods.
 */
package com.ralderio.android.app.message;

import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;

public class MessagesFragmentDirections {
  private MessagesFragmentDirections() {
  }

  public static ActivityFlowDirections.ToWiFiConnection toWiFiConnection(String serialNumber) {
    return ActivityFlowDirections.toWiFiConnection(serialNumber);
  }

  public static NavDirections setupComplete() {
    return ActivityFlowDirections.setupComplete();
  }
}
