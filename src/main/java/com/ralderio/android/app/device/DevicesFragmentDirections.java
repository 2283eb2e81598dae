/*
 * Gives the devices screen access to the main flow's three global actions, each forwarded
 * unchanged to MainFlowDirections. The screen defines no actions of its own here.
 */
package com.ralderio.android.app.device;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;

public class DevicesFragmentDirections {
  private DevicesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMyHomeNavFragment() {
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }
}
