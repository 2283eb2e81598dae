/*
 * Navigation directions available from the zone screen; each method returns the matching global
 * action from MainFlowDirections, so this class defines no actions of its own.
 */
package com.ralderio.android.app.safe.usage;

import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;

public class ZoneFragmentDirections {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private ZoneFragmentDirections() {
  }

  public static NavDirections actionGlobalMyHomeNavFragment() {
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }

  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }
}
