/*
 * Gives the cancelled-dispatch screen the quitDispatch navigation action by delegating to the
 * shared DispatchFlowDirections action.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;

public class DispatchCancelledFragmentDirections {
  private DispatchCancelledFragmentDirections() {
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
