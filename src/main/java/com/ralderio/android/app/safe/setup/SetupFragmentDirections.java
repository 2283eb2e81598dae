/*
 * Gathers the navigation actions of the setup fragment. Contact-us is a local action built from a
 * resource id, while Wi-Fi connection and setup-complete come from ActivityFlowDirections.
 */
package com.ralderio.android.app.safe.setup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.ActivityFlowDirections;
import com.ralderio.android.R;

public class SetupFragmentDirections {
  private SetupFragmentDirections() {
  }

  public static NavDirections toContactUs() {
    return new ActionOnlyNavDirections(R.id.toContactUs);
  }

  public static ActivityFlowDirections.ToWiFiConnection toWiFiConnection(String networkName) {
    return ActivityFlowDirections.toWiFiConnection(networkName);
  }

  public static NavDirections setupComplete() {
    return ActivityFlowDirections.setupComplete();
  }
}
