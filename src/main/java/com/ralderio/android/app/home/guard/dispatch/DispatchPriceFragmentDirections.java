/*
 * Builds navigation actions for the dispatch price screen. toPreference and toFindGuard wrap bare
 * action ids with no arguments, and quitDispatch reuses the flow-wide action so this screen leaves
 * the dispatch flow through the same route as the preference screen.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class DispatchPriceFragmentDirections {
  private DispatchPriceFragmentDirections() {
  }

  public static NavDirections toPreference() {
    return new ActionOnlyNavDirections(R.id.toPreference);
  }

  public static NavDirections toFindGuard() {
    return new ActionOnlyNavDirections(R.id.toFindGuard);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
