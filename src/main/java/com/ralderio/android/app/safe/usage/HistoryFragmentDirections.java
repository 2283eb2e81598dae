/*
 * Exposes the three global navigation actions for the history screen by returning
 * MainFlowDirections' results unchanged.
 */
package com.ralderio.android.app.safe.usage;

import androidx.navigation.NavDirections;

import com.ralderio.android.MainFlowDirections;

public class HistoryFragmentDirections {
  /**
   * Only static methods are offered, so instances cannot be made.
   */
  private HistoryFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingFlow() {
    return MainFlowDirections.actionGlobalSettingFlow();
  }

  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return MainFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  public static NavDirections actionGlobalMyHomeNavFragment() {
    return MainFlowDirections.actionGlobalMyHomeNavFragment();
  }
}
