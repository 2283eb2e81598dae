/*
 * Holds the navigation targets for FindGuardFragment: one local action to the events screen, and
 * the quit action reused from DispatchFlowDirections.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class FindGuardFragmentDirections {
  private FindGuardFragmentDirections() {
  }

  public static NavDirections toEvents() {
    return new ActionOnlyNavDirections(R.id.toEvents);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
