/*
 * Supplies the confirm-ground screen's navigation actions: one to the session destination and one
 * that reuses the shared dispatch-flow exit.
 */
package com.ralderio.android.app.home.guard.ground;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class ConfirmGroundFragmentDirections {
  private ConfirmGroundFragmentDirections() {
  }

  public static NavDirections toSession() {
    return new ActionOnlyNavDirections(R.id.toSession);
  }

  /**
   * Delegates to DispatchFlowDirections so this screen exits through the same action as the
   * flow-level helper.
   */
  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
