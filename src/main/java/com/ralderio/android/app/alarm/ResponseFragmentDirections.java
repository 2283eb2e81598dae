/*
 * Exposes to the response screen the three global navigation actions, each taken unchanged from
 * AlarmFlowDirections; it adds no actions of its own.
 */
package com.ralderio.android.app.alarm;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralderio.android.AlarmFlowDirections;

public class ResponseFragmentDirections {
  /**
   * Private so the class stays a holder of static methods.
   */
  private ResponseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalMyHomeNavFragment() {
    return AlarmFlowDirections.actionGlobalMyHomeNavFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return AlarmFlowDirections.actionGlobalNeighbourhoodFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingFlow() {
    return AlarmFlowDirections.actionGlobalSettingFlow();
  }
}
