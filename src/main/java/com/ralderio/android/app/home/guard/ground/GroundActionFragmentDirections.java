/*
 * Lists the ground-action screen's navigation actions: confirm builds an argument-free action on
 * R.id.confirm, and quitDispatch reuses the dispatch-flow exit.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class GroundActionFragmentDirections {
  private GroundActionFragmentDirections() {
  }

  public static NavDirections confirm() {
    return new ActionOnlyNavDirections(R.id.confirm);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
