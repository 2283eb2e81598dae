/*
 * Builds the argument-free navigation requests of the zone editing graph. Each of the three
 * factories wraps one action id in an ActionOnlyNavDirections.
 */
package com.ralderio.android;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the zone editing flow.
 */
public class EditZoneFlowDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private EditZoneFlowDirections() {
  }

  /**
   * Leaving the back stack out, if any, is set on the action in the graph, not here.
   */
  @NonNull
  public static NavDirections toRoomPreferenceWithoutBackstack() {
    return new ActionOnlyNavDirections(R.id.toRoomPreferenceWithoutBackstack);
  }

  @NonNull
  public static NavDirections zoneSummary() {
    return new ActionOnlyNavDirections(R.id.zoneSummary);
  }

  @NonNull
  public static NavDirections quitEditZone() {
    return new ActionOnlyNavDirections(R.id.quitEditZone);
  }
}
