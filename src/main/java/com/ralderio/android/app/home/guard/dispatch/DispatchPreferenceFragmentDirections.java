/*
 * Builds navigation actions for the dispatch preference screen. toFindGuard wraps a bare action id
 * with no arguments, and quitDispatch reuses the flow-level action so this screen leaves the flow
 * through the shared route.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralderio.android.DispatchFlowDirections;
import com.ralderio.android.R;

public class DispatchPreferenceFragmentDirections {
  private DispatchPreferenceFragmentDirections() {
  }

  public static NavDirections toFindGuard() {
    return new ActionOnlyNavDirections(R.id.toFindGuard);
  }

  public static NavDirections quitDispatch() {
    return DispatchFlowDirections.quitDispatch();
  }
}
