/*
 * Builds the navigation directions the alarm screen can follow: five local actions that carry no
 * arguments, plus three global actions taken from AlarmFlowDirections so callers can reach them
 * through this class too.
 */
package com.ralderio.android.app.alarm;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.AlarmFlowDirections;
import com.ralderio.android.R;

public class AlarmFragmentDirections {
  /**
   * Only static factories are offered, so the constructor is private.
   */
  private AlarmFragmentDirections() {
  }

  @NonNull
  public static NavDirections toProperties() {
    // ActionOnlyNavDirections holds just the action id, so the destination receives no argument
    // bundle.
    return new ActionOnlyNavDirections(R.id.toProperties);
  }

  @NonNull
  public static NavDirections toDispatch() {
    return new ActionOnlyNavDirections(R.id.toDispatch);
  }

  @NonNull
  public static NavDirections toZone() {
    return new ActionOnlyNavDirections(R.id.toZone);
  }

  @NonNull
  public static NavDirections toHistory() {
    return new ActionOnlyNavDirections(R.id.toHistory);
  }

  @NonNull
  public static NavDirections toResponse() {
    return new ActionOnlyNavDirections(R.id.toResponse);
  }

  /**
   * Delegated rather than rebuilt, so both classes return the same directions for this action.
   */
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
