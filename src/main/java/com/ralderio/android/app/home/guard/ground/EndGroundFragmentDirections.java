/*
 * Offers the end-ground screen a single navigation action, the shared dispatch-flow exit taken
 * from DispatchFlowDirections.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;

public class EndGroundFragmentDirections {
  private EndGroundFragmentDirections() {
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
