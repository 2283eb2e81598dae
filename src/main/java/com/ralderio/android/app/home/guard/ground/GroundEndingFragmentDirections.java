/*
 * Gives the ground-ending screen one navigation action, the dispatch-flow exit delegated to
 * DispatchFlowDirections.quitDispatch.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;

public class GroundEndingFragmentDirections {
  private GroundEndingFragmentDirections() {
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
