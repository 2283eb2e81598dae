package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * Actions of the alarm flow; the global actions come from the main flow that holds it.
 */
public class AlarmFlowDirections {
  private AlarmFlowDirections() {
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
