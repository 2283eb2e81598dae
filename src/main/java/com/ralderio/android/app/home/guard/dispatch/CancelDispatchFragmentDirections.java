/*
 * Builds the navigation actions for the cancel-dispatch screen: toCancelled wraps the toCancelled
 * action id with no arguments, and quitDispatch delegates to the shared DispatchFlowDirections
 * action.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class CancelDispatchFragmentDirections {
  private CancelDispatchFragmentDirections() {
  }

  public static NavDirections toCancelled() {
    return new ActionOnlyNavDirections(R.id.toCancelled);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
