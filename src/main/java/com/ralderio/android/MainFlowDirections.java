/*
 * Builds the argument-free requests of the bottom navigation graph. AlarmFlowDirections returns
 * these same requests.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the bottom navigation graph.
 */
public class MainFlowDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private MainFlowDirections() {
  }

  /**
   * This is a new request object on each call. It carries only the global action id and no Bundle
   * arguments.
   */
  @NonNull
  public static NavDirections actionGlobalMyHomeNavFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_myHomeNavFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNeighbourhoodFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_neighbourhoodFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingFlow() {
    return new ActionOnlyNavDirections(R.id.action_global_settingFlow);
  }
}
